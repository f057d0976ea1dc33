/*
 * Startup step that registers the application's scheduled jobs. It builds a scheduler recorder
 * from the quarkus.scheduler config mapping and describes two job methods, PDF text extraction and
 * email polling, each with one schedule built as an annotation literal. It then passes that list
 * to createContext and stores the resulting context supplier under proxykey162 for later steps.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.common.runtime.MutableScheduledMethod;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.config.ConfigProvider;

public class SchedulerProcessor$build1437647741 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SchedulerProcessor.build");
        Object[] ret_array_callable = $quarkus$createArray();
        deploy_0(context, ret_array_callable);

    }

    public void deploy_0(StartupContext context, Object[] quarkus_deploy_args_callable) {
        try {
            // getConfigMapping needs the SmallRyeConfig cast; any other config implementation
            // would raise ClassCastException here.
            Object schedulerConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(SchedulerConfig.class, "quarkus.scheduler");

            final SchedulerRecorder recorder = new SchedulerRecorder((SchedulerConfig) schedulerConfig);

            List scheduledMethods;

            // Capacity 2 matches the two jobs added below.
            scheduledMethods = new ArrayList(2);


            // Each job is identified only by strings for the declaring class, invoker class and
            // method name, which must stay in step with the real classes.
            MutableScheduledMethod pdfExtractionMethod = new MutableScheduledMethod();
            pdfExtractionMethod.setDeclaringClassName("no.telvatro.scheduler.PdfExtractionScheduler");
            pdfExtractionMethod.setInvokerClassName("no.telvatro.scheduler.PdfExtractionScheduler_ScheduledInvoker_extractPdfText_29df745a969a496c06c82c7e37e4de3b6a0fb86c");
            pdfExtractionMethod.setMethodName("extractPdfText");
            List pdfExtractionSchedules;

            pdfExtractionSchedules = new ArrayList(1);


            // SKIP skips a run while the previous run of this job is still going. The schedule
            // string names the property pdf.extraction.cron in braces, with the text after the
            // colon as its default: a Quartz-style cron firing at second zero of every minute.
            // Scheduled$Never is loaded without initialization, only as a class reference.
            Scheduled_Proxy_AnnotationLiteral pdfExtractionSchedule = new Scheduled_Proxy_AnnotationLiteral(Scheduled.ConcurrentExecution.SKIP, "{pdf.extraction.cron:0 * * * * ?}", 0L, TimeUnit.MINUTES, "", "", "<<auto>>", "", "", "", Class.forName("io.quarkus.scheduler.Scheduled$Never",false,Thread.currentThread().getContextClassLoader()), "<<default timezone>>");
            ((Collection) pdfExtractionSchedules).add(pdfExtractionSchedule);

            pdfExtractionMethod.setSchedules((List) pdfExtractionSchedules);

            ((Collection) scheduledMethods).add(pdfExtractionMethod);

            MutableScheduledMethod emailFetchMethod = new MutableScheduledMethod();
            emailFetchMethod.setDeclaringClassName("no.telvatro.scheduler.EmailFetchScheduler");
            emailFetchMethod.setInvokerClassName("no.telvatro.scheduler.EmailFetchScheduler_ScheduledInvoker_pollEmails_15aa4f1c8fbe49e513f4eeddeb0c525ebf3172a7");
            emailFetchMethod.setMethodName("pollEmails");
            List emailFetchSchedules;

            emailFetchSchedules = new ArrayList(1);


            // Same settings as the PDF job, except the property mail.poll-interval has no default
            // after a colon, so its value has to be set in configuration.
            Scheduled_Proxy_AnnotationLiteral emailFetchSchedule = new Scheduled_Proxy_AnnotationLiteral(Scheduled.ConcurrentExecution.SKIP, "{mail.poll-interval}", 0L, TimeUnit.MINUTES, "", "", "<<auto>>", "", "", "", Class.forName("io.quarkus.scheduler.Scheduled$Never",false,Thread.currentThread().getContextClassLoader()), "<<default timezone>>");
            ((Collection) emailFetchSchedules).add(emailFetchSchedule);

            emailFetchMethod.setSchedules((List) emailFetchSchedules);

            ((Collection) scheduledMethods).add(emailFetchMethod);


            // The list must hold both jobs before this call; the false flag and the SIMPLE string
            // are passed as given.
            final Object contextSupplier = recorder.createContext((List) scheduledMethods, false, "SIMPLE");

            context.putValue("proxykey162", contextSupplier);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    public Object[] $quarkus$createArray() {
        Object[] ret_array = new Object[0];

        return ret_array;
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure leaves the cast unchecked, so checked exceptions such as ClassNotFoundException
        // from Class.forName pass through unwrapped.
        throw (T) thrown;
    }

}

#!/usr/bin/env bash
# Starts the program for a local run: the stand-ins in stubs/ and GreenMail in the background, then
# the program pointed at them and at the local PostgreSQL (database invoice_db, role
# invoice/invoice; see README). Files and logs go under ./local-data. Ctrl-C stops everything.
set -euo pipefail
cd "$(dirname "$0")"
data=$PWD/local-data
mkdir -p "$data/logs"
[ -f target/quarkus-app/quarkus-run.jar ] || mvn -B -q package -DskipTests
greenmail=$data/greenmail/greenmail-standalone-2.1.13.jar
[ -f "$greenmail" ] || mvn -B -q dependency:copy -Dartifact=com.icegreen:greenmail-standalone:2.1.13 \
    -DoutputDirectory="$data/greenmail"

pids=()
trap 'kill "${pids[@]}" 2>/dev/null' EXIT
start() { local name=$1; shift; "$@" > "$data/logs/$name.log" 2>&1 & pids+=($!); }

mail_token=local-mail-token
start keycloak java stubs/KeycloakStub.java 8180
start google java stubs/GoogleOAuthStub.java 8181 invoices@localhost "$mail_token"
start jira java stubs/JiraStub.java 8090 stubs/jira-data jira jira
start push java stubs/PushServiceStub.java 8182
# GreenMail: SMTP 3025, IMAP 3143; the mailbox's password is the access token the Google stand-in issues.
start greenmail java -Dgreenmail.smtp.hostname=127.0.0.1 -Dgreenmail.smtp.port=3025 \
    -Dgreenmail.imap.hostname=127.0.0.1 -Dgreenmail.imap.port=3143 \
    -Dgreenmail.users="invoices:$mail_token@localhost" -Dgreenmail.users.login=email -jar "$greenmail"
sleep 3

export POSTGRES_USER=${POSTGRES_USER:-invoice} POSTGRES_PASSWORD=${POSTGRES_PASSWORD:-invoice}
export POSTGRES_DB=${POSTGRES_DB:-invoice_db}
export STORAGE_PATH=${STORAGE_PATH:-$data/attachments} BACKUP_PATH=${BACKUP_PATH:-$data/backup}
export QUARKUS_OIDC_AUTH_SERVER_URL=${QUARKUS_OIDC_AUTH_SERVER_URL:-http://localhost:8180/realms/invoicehost.example}
export GOOGLE_OAUTH2_CLIENT_ID=${GOOGLE_OAUTH2_CLIENT_ID:-local-client}
export GOOGLE_OAUTH2_CLIENT_SECRET=${GOOGLE_OAUTH2_CLIENT_SECRET:-local-secret}
export MAIL_OAUTH2_AUTH_URI=http://localhost:8181/auth MAIL_OAUTH2_TOKEN_URI=http://localhost:8181/token
export IMAP_HOST=localhost IMAP_PORT=3143 MAIL_IMAP_SSL=false
export SMTP_HOST=localhost SMTP_PORT=3025 MAIL_SMTP_STARTTLS=false
# A VAPID key pair for Web Push, made once and kept in local-data.
if [ -z "${VAPID_PRIVATE_KEY_PKCS8:-}" ]; then
    [ -f "$data/vapid.pem" ] || openssl ecparam -genkey -name prime256v1 -noout -out "$data/vapid.pem"
    b64url() { base64 -w0 | tr '/+' '_-' | tr -d '='; }
    export VAPID_PUBLIC_KEY_UNCOMPRESSED=$(openssl ec -in "$data/vapid.pem" -pubout -outform DER 2>/dev/null | tail -c 65 | b64url)
    export VAPID_PRIVATE_KEY_PKCS8=$(openssl pkcs8 -topk8 -nocrypt -in "$data/vapid.pem" -outform DER | b64url)
fi
export JIRA_BASE_URL=http://localhost:8090 JIRA_USERNAME=jira JIRA_PASSWORD=jira
java -jar target/quarkus-app/quarkus-run.jar

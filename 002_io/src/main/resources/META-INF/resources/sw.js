// Service worker: shows a notification for each push message ({title, body, link}) and opens its link on click.
self.addEventListener('push', e => {
    let d = {};
    try { d = e.data.json(); } catch (x) { d = {body: e.data ? e.data.text() : ''}; }
    e.waitUntil(self.registration.showNotification(d.title || 'Invoice inbox',
        {body: d.body || '', data: {link: d.link || '/index.html'}, icon: '/img/icon-192x192.png'}));
});
self.addEventListener('notificationclick', e => {
    e.notification.close();
    e.waitUntil(clients.openWindow(e.notification.data.link));
});

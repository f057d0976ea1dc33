CREATE TABLE push_subscriptions (
    id         UUID PRIMARY KEY,
    user_sub   VARCHAR(255) NOT NULL,
    username   VARCHAR(255),
    endpoint   TEXT NOT NULL UNIQUE,
    p256dh     TEXT NOT NULL,
    auth       TEXT NOT NULL,
    created_at TIMESTAMP WITH TIME ZONE NOT NULL
);

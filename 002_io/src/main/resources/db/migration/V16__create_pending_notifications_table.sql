CREATE TABLE pending_notifications (
    id         UUID PRIMARY KEY,
    user_sub   VARCHAR(255) NOT NULL,
    username   VARCHAR(255),
    title      TEXT NOT NULL,
    body       TEXT,
    link       TEXT,
    created_at TIMESTAMP WITH TIME ZONE NOT NULL
);

CREATE TABLE user_notification_settings (
    id                 UUID PRIMARY KEY,
    user_sub           VARCHAR(255) NOT NULL UNIQUE,
    username           VARCHAR(255),
    notification_email VARCHAR(255),
    notify_new_emails  BOOLEAN NOT NULL DEFAULT TRUE,
    created_at         TIMESTAMP WITH TIME ZONE NOT NULL,
    updated_at         TIMESTAMP WITH TIME ZONE NOT NULL
);

CREATE TABLE email_comments (
    id              UUID PRIMARY KEY,
    email_id        UUID NOT NULL REFERENCES emails (id) ON DELETE CASCADE,
    author_username TEXT,
    author_sub      TEXT,
    text            TEXT NOT NULL,
    created_at      TIMESTAMP WITH TIME ZONE NOT NULL
);

CREATE INDEX idx_email_comments_email_id ON email_comments (email_id);

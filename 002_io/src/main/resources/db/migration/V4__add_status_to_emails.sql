ALTER TABLE emails ADD COLUMN status VARCHAR(20) NOT NULL DEFAULT 'new';
ALTER TABLE emails ADD CONSTRAINT chk_emails_status CHECK (status IN ('new', 'paid'));

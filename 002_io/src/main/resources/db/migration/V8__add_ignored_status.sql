ALTER TABLE emails DROP CONSTRAINT chk_emails_status;
ALTER TABLE emails ADD CONSTRAINT chk_emails_status CHECK (status IN ('new', 'paid', 'ignored'));

ALTER TABLE attachments ADD COLUMN account_number VARCHAR(20);

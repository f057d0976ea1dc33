ALTER TABLE emails ADD COLUMN jira_issue_key TEXT UNIQUE;

// Stand-in for the AWS SDK's com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapperConfig (+ SaveBehavior, TableNameOverride, Builder):
// how DynamoDBMapper saves and which table it uses.
package com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper;

public class DynamoDBMapperConfig {

    /** How save treats the attributes of an item. */
    public enum SaveBehavior {
        /** Writes every modelled attribute; a null one is removed from the stored item. */
        UPDATE,
        /** Writes the non-null modelled attributes; a null one leaves the stored value. */
        UPDATE_SKIP_NULL_ATTRIBUTES
    }

    /** Replaces the table name of every mapped class. */
    public static final class TableNameOverride {

        private final String tableName;

        public TableNameOverride(String tableName) {
            this.tableName = tableName;
        }

        public String getTableName() {
            return tableName;
        }
    }

    private final SaveBehavior saveBehavior;
    private final TableNameOverride tableNameOverride;

    public DynamoDBMapperConfig(SaveBehavior saveBehavior) {
        this(saveBehavior, null);
    }

    private DynamoDBMapperConfig(SaveBehavior saveBehavior, TableNameOverride tableNameOverride) {
        this.saveBehavior = saveBehavior;
        this.tableNameOverride = tableNameOverride;
    }

    public SaveBehavior getSaveBehavior() {
        return saveBehavior;
    }

    public TableNameOverride getTableNameOverride() {
        return tableNameOverride;
    }

    /** The values of this config, with those the other one sets taking their place. */
    DynamoDBMapperConfig merge(DynamoDBMapperConfig other) {
        if (other == null) {
            return this;
        }
        return new DynamoDBMapperConfig(
                other.saveBehavior != null ? other.saveBehavior : saveBehavior,
                other.tableNameOverride != null ? other.tableNameOverride : tableNameOverride);
    }

    public static class Builder {

        private SaveBehavior saveBehavior = SaveBehavior.UPDATE;
        private TableNameOverride tableNameOverride;

        public Builder withSaveBehavior(SaveBehavior saveBehavior) {
            this.saveBehavior = saveBehavior;
            return this;
        }

        public Builder withTableNameOverride(TableNameOverride tableNameOverride) {
            this.tableNameOverride = tableNameOverride;
            return this;
        }

        public DynamoDBMapperConfig build() {
            return new DynamoDBMapperConfig(saveBehavior, tableNameOverride);
        }
    }
}

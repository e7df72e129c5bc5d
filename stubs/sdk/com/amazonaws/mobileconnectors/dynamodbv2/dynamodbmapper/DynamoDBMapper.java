// Stand-in for the AWS SDK's com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapper:
// a small working replacement that keeps each table in a JSON file in the app's storage
// (files/dynamodb/<table>.json, items by hash key) instead of on the service. save writes the
// item's annotated attributes (UPDATE_SKIP_NULL_ATTRIBUTES merges: a null attribute leaves the
// stored value); load reads them back into a new instance through the annotated getters' setters.
package com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper;

import android.content.Context;
import android.util.AtomicFile;

import com.amazonaws.AmazonClientException;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.dynamodbv2.AmazonDynamoDBClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class DynamoDBMapper {

    private static final Object LOCK = new Object();

    private final Context context;
    /**
     * Kept but never used to reach a service: tables live in JSON files under the app's files
     * directory, whereas the SDK's mapper sends each save and load to DynamoDB through its client.
     */
    private final AmazonDynamoDBClient client;
    private final DynamoDBMapperConfig config;

    private DynamoDBMapper(Context context, AmazonDynamoDBClient client, DynamoDBMapperConfig config) {
        this.context = context;
        this.client = client;
        this.config = config;
    }

    public static Builder builder() {
        return new Builder();
    }

    public <T> void save(T object) {
        save(object, null);
    }

    public <T> void save(T object, DynamoDBMapperConfig saveConfig) {
        DynamoDBMapperConfig effective = config.merge(saveConfig);
        Class<?> type = object.getClass();
        List<Property> properties = properties(type);
        Property hashKey = hashKey(type, properties);
        Object keyValue = hashKey.get(object);
        if (keyValue == null || keyValue.toString().isEmpty()) {
            throw new AmazonClientException("Null or empty value for hash key " + hashKey.attributeName
                    + " of " + type.getName());
        }
        boolean skipNulls = effective.getSaveBehavior() == DynamoDBMapperConfig.SaveBehavior.UPDATE_SKIP_NULL_ATTRIBUTES;
        String table = tableName(type, effective);
        synchronized (LOCK) {
            JSONObject items = readTable(table);
            try {
                JSONObject item = items.optJSONObject(keyValue.toString());
                if (item == null) {
                    item = new JSONObject();
                }
                for (Property property : properties) {
                    Object value = property.get(object);
                    if (value == null) {
                        if (!skipNulls) {
                            item.remove(property.attributeName);
                        }
                    } else if (value instanceof Boolean && !property.nativeBoolean) {
                        item.put(property.attributeName, ((Boolean) value) ? 1 : 0);
                    } else {
                        item.put(property.attributeName, value);
                    }
                }
                items.put(keyValue.toString(), item);
            } catch (JSONException e) {
                throw new AmazonClientException("Cannot store an item of " + type.getName(), e);
            }
            writeTable(table, items);
        }
    }

    /** The stored item with this hash key as a new instance, or null when there is none. */
    public <T> T load(Class<T> type, Object hashKeyValue) {
        List<Property> properties = properties(type);
        hashKey(type, properties);
        if (hashKeyValue == null) {
            throw new AmazonClientException("Null value for hash key of " + type.getName());
        }
        JSONObject item;
        synchronized (LOCK) {
            item = readTable(tableName(type, config)).optJSONObject(hashKeyValue.toString());
        }
        if (item == null) {
            return null;
        }
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Property property : properties) {
                if (item.has(property.attributeName) && !item.isNull(property.attributeName)) {
                    property.set(object, item.get(property.attributeName));
                }
            }
            return object;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new AmazonClientException("Cannot read an item of " + type.getName(), e);
        }
    }

    private static String tableName(Class<?> type, DynamoDBMapperConfig config) {
        DynamoDBMapperConfig.TableNameOverride override = config.getTableNameOverride();
        if (override != null && override.getTableName() != null) {
            return override.getTableName();
        }
        DynamoDBTable table = type.getAnnotation(DynamoDBTable.class);
        if (table == null || table.tableName().isEmpty()) {
            throw new AmazonClientException(type.getName() + " has no table name");
        }
        return table.tableName();
    }

    private static Property hashKey(Class<?> type, List<Property> properties) {
        for (Property property : properties) {
            if (property.hashKey) {
                return property;
            }
        }
        throw new AmazonClientException(type.getName() + " has no @DynamoDBHashKey getter");
    }

    /** The annotated getters (with their setters) of a mapped class. */
    private static List<Property> properties(Class<?> type) {
        List<Property> properties = new ArrayList<>();
        for (Method getter : type.getMethods()) {
            DynamoDBHashKey hashKey = getter.getAnnotation(DynamoDBHashKey.class);
            DynamoDBAttribute attribute = getter.getAnnotation(DynamoDBAttribute.class);
            if ((hashKey == null && attribute == null) || Modifier.isStatic(getter.getModifiers())
                    || getter.getParameterTypes().length != 0) {
                continue;
            }
            String name = getter.getName();
            String suffix;
            if (name.startsWith("get")) {
                suffix = name.substring(3);
            } else if (name.startsWith("is")) {
                suffix = name.substring(2);
            } else {
                throw new AmazonClientException(name + " of " + type.getName() + " is not a getter");
            }
            Method setter;
            try {
                setter = type.getMethod("set" + suffix, getter.getReturnType());
            } catch (NoSuchMethodException e) {
                throw new AmazonClientException("No setter set" + suffix + " in " + type.getName(), e);
            }
            String attributeName = hashKey != null ? hashKey.attributeName() : "";
            if (attributeName.isEmpty() && attribute != null) {
                attributeName = attribute.attributeName();
            }
            if (attributeName.isEmpty()) {
                attributeName = Character.toLowerCase(suffix.charAt(0)) + suffix.substring(1);
            }
            properties.add(new Property(getter, setter, attributeName, hashKey != null,
                    getter.getAnnotation(DynamoDBNativeBoolean.class) != null));
        }
        return properties;
    }

    private File tableFile(String table) {
        return new File(new File(context.getFilesDir(), "dynamodb"), table + ".json");
    }

    private JSONObject readTable(String table) {
        AtomicFile file = new AtomicFile(tableFile(table));
        try {
            return new JSONObject(new String(file.readFully(), StandardCharsets.UTF_8));
        } catch (FileNotFoundException e) {
            return new JSONObject();
        } catch (IOException | JSONException e) {
            throw new AmazonClientException("Cannot read table " + table, e);
        }
    }

    private void writeTable(String table, JSONObject items) {
        File base = tableFile(table);
        File dir = base.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new AmazonClientException("Cannot make " + dir);
        }
        AtomicFile file = new AtomicFile(base);
        FileOutputStream out = null;
        try {
            out = file.startWrite();
            out.write(items.toString().getBytes(StandardCharsets.UTF_8));
            file.finishWrite(out);
        } catch (IOException e) {
            if (out != null) {
                file.failWrite(out);
            }
            throw new AmazonClientException("Cannot write table " + table, e);
        }
    }

    /** One annotated getter/setter pair of a mapped class. */
    private static final class Property {

        final Method getter;
        final Method setter;
        final String attributeName;
        final boolean hashKey;
        final boolean nativeBoolean;

        Property(Method getter, Method setter, String attributeName, boolean hashKey, boolean nativeBoolean) {
            this.getter = getter;
            this.setter = setter;
            this.attributeName = attributeName;
            this.hashKey = hashKey;
            this.nativeBoolean = nativeBoolean;
        }

        Object get(Object object) {
            try {
                return getter.invoke(object);
            } catch (ReflectiveOperationException e) {
                throw new AmazonClientException("Cannot read " + getter.getName(), e);
            }
        }

        void set(Object object, Object stored) throws ReflectiveOperationException {
            setter.invoke(object, convert(stored, setter.getParameterTypes()[0]));
        }

        /**
         * Only strings, booleans and four number types are turned back into values, and any other
         * setter type throws, while the SDK's mapper also reads lists, sets, maps and dates.
         */
        private static Object convert(Object stored, Class<?> target) {
            if (target == String.class) {
                return stored.toString();
            }
            if (target == Boolean.class || target == boolean.class) {
                if (stored instanceof Boolean) {
                    return stored;
                }
                if (stored instanceof Number) {
                    return ((Number) stored).intValue() != 0;
                }
                return Boolean.parseBoolean(stored.toString()) || "1".equals(stored.toString());
            }
            // A stored value that is neither a Number nor a numeric string makes Double.valueOf
            // throw NumberFormatException, which is not wrapped in AmazonClientException as the
            // other failures here are.
            Number number = stored instanceof Number ? (Number) stored : Double.valueOf(stored.toString());
            if (target == Integer.class || target == int.class) {
                return number.intValue();
            }
            if (target == Long.class || target == long.class) {
                return number.longValue();
            }
            if (target == Double.class || target == double.class) {
                return number.doubleValue();
            }
            if (target == Float.class || target == float.class) {
                return number.floatValue();
            }
            throw new AmazonClientException("Unsupported attribute type " + target.getName());
        }
    }

    public static class Builder {

        private AWSConfiguration awsConfiguration;
        private AmazonDynamoDBClient dynamoDBClient;
        private DynamoDBMapperConfig dynamoDBMapperConfig;

        public Builder awsConfiguration(AWSConfiguration awsConfiguration) {
            this.awsConfiguration = awsConfiguration;
            return this;
        }

        public Builder dynamoDBClient(AmazonDynamoDBClient dynamoDBClient) {
            this.dynamoDBClient = dynamoDBClient;
            return this;
        }

        public Builder dynamoDBMapperConfig(DynamoDBMapperConfig dynamoDBMapperConfig) {
            this.dynamoDBMapperConfig = dynamoDBMapperConfig;
            return this;
        }

        public DynamoDBMapper build() {
            if (awsConfiguration == null) {
                throw new IllegalStateException("awsConfiguration is required");
            }
            DynamoDBMapperConfig config = dynamoDBMapperConfig != null ? dynamoDBMapperConfig
                    : new DynamoDBMapperConfig.Builder().build();
            return new DynamoDBMapper(awsConfiguration.getContext(), dynamoDBClient, config);
        }
    }
}

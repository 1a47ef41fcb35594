/*
 * Part of the Firestore stand-in (internal): turns model objects into document fields by their
 * public fields and back. Whole numbers are stored as Long, fractions as Double.
 */
package c.g.c.g;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

final class Documents {

    private Documents() {
    }

    static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        return value;
    }

    /** The fields of a Map or of an object's public instance fields. */
    static Map<String, Object> toMap(Object data) throws IllegalAccessException {
        Map<String, Object> fields = new HashMap<>();
        if (data instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                // Keys that are not strings become their string form here, while Firestore's
                // mapper throws for such maps.
                fields.put(String.valueOf(entry.getKey()), normalize(entry.getValue()));
            }
            return fields;
        }
        // Only public fields are read here, and toObject sets only public fields; Firestore's
        // mapper also uses public getters and setters.
        for (Field field : data.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.put(field.getName(), normalize(field.get(data)));
            }
        }
        return fields;
    }

    /** A new T (public no-arg constructor) with its public fields set from the document. */
    static <T> T toObject(Map<String, Object> fields, Class<T> type) {
        try {
            T object = type.getConstructor().newInstance();
            for (Field field : type.getFields()) {
                Object value = fields.get(field.getName());
                if (value == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Class<?> t = field.getType();
                if (value instanceof Number) {
                    Number n = (Number) value;
                    if (t == int.class || t == Integer.class) {
                        value = n.intValue();
                    } else if (t == long.class || t == Long.class) {
                        value = n.longValue();
                    } else if (t == float.class || t == Float.class) {
                        value = n.floatValue();
                    } else if (t == double.class || t == Double.class) {
                        value = n.doubleValue();
                    }
                }
                field.set(object, value);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + type.getName(), e);
        }
    }
}

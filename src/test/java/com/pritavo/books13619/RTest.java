/*
 * Checks by reflection that every static int in R's nested classes carries that class's type byte
 * and is unique.
 */
package com.pritavo.books13619;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    private static final Map<String, Integer> TYPES = Map.of("color", 0x05, "drawable", 0x07, "id", 0x08,
            "layout", 0x0b, "mipmap", 0x0d, "string", 0x0f, "style", 0x10, "xml", 0x12);

    @Test
    public void eachIdHasItsClassTypeAndIsUnique() throws IllegalAccessException {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Shift binds before OR, so drawable gives 0x7f070000; a class missing from TYPES
            // makes unboxing throw.
            int expected = 0x7f000000 | TYPES.get(type.getSimpleName()) << 16;
            for (Field field : type.getDeclaredFields()) {
                int value = field.getInt(null);
                assertEquals(type.getSimpleName() + "." + field.getName(), expected, value & 0xffff0000);
                // One set spans all classes, so reuse across types also fails.
                assertTrue("duplicate id " + field.getName(), seen.add(value));
            }
        }
        // Each class matched a key, so equal counts mean every listed type exists.
        assertEquals(TYPES.size(), R.class.getDeclaredClasses().length);
    }
}

/*
 * Uses reflection to check that each nested class of R holds ids sharing one upper 16-bit prefix
 * whose top byte is 0x7f, and that no id repeats.
 */
package app.valromex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

  @Test
  public void idsShareTheirTypePrefixAndAreUnique() throws IllegalAccessException {
    Set<Integer> seen = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getDeclaredFields();
      assertTrue(type.getSimpleName() + " holds no ids", fields.length > 0);
      // The first field sets the prefix for its class; for example, 0x7f0b0001 gives 0x7f0b.
      int prefix = fields[0].getInt(null) >>> 16;
      assertEquals(0x7f, prefix >>> 8);
      for (Field field : fields) {
        String name = type.getSimpleName() + "." + field.getName();
        int id = field.getInt(null);
        assertEquals(name + " has another type prefix", prefix, id >>> 16);
        // seen spans every nested class, so a repeat is caught even across types.
        assertTrue(name + " repeats an id", seen.add(id));
      }
    }
  }
}

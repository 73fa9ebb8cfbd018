/*
 * Checks that each constant in R's nested classes appears, with its hex id, package, type and
 * name, in the resource table aapt builds from the manifest and res folder.
 */
package com.belromex.boxingrandom;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
  @Test
  public void eachFieldOfRNamesAResourceWithItsId() throws Exception {
    Process aapt = new ProcessBuilder("sh", "-c", "aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -F target/resources.ap_ && aapt dump resources target/resources.ap_").redirectErrorStream(true).start();
    // Dots become underscores on both sides, matching how R field names spell dotted resource
    // names.
    String dump = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // %08x pads ids to eight hex digits, as in 0x7f020000.
        String line = String.format("0x%08x %s:%s/%s:", field.getInt(null), BuildConfig.APPLICATION_ID, type.getSimpleName(), field.getName());
        assertTrue(line, dump.contains(line.replace('.', '_')));
      }
    }
  }
}

/*
 * Checks the packaged metadata. fabric.mod.json must carry the mod id and a main class that
 * implements ModInitializer. The mixin config it names must list exactly three classes, each with
 * @Mixin in its bytecode.
 */
package tellevo.preservedinferno;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

import static org.junit.jupiter.api.Assertions.*;

class StartTest {
    private static String read(String resource) throws IOException {
        try (InputStream in = StartTest.class.getResourceAsStream(resource)) {
            assertNotNull(in, resource);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String value(String json, String key) {
        // Captures the first quoted string after the key, allowing an opening bracket, so
        // "mixins": ["a.json"] yields a.json. This is a regex scan rather than a JSON parse, and
        // it takes the first match anywhere in the text.
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[?\\s*\"([^\"]+)\"").matcher(json);
        assertTrue(m.find(), key);
        return m.group(1);
    }

    @Test
    void fabricFindsTheEntrypointAndEveryMixin() throws Exception {
        String mod = read("/fabric.mod.json");
        assertEquals(Constants.MOD_ID, value(mod, "id"));
        assertTrue(ModInitializer.class.isAssignableFrom(Class.forName(value(mod, "main"))));

        String mixins = read("/" + value(mod, "mixins"));
        String pkg = value(mixins, "package");
        // [^]]* stops at the first closing bracket, so the list must be a flat array of names.
        Matcher list = Pattern.compile("\"mixins\"\\s*:\\s*\\[([^]]*)]").matcher(mixins);
        assertTrue(list.find());
        Matcher name = Pattern.compile("\"(\\w+)\"").matcher(list.group(1));
        int count = 0;
        for (; name.find(); count++) {
            ClassNode node = new ClassNode();
            // ClassReader reads the class bytes from the classpath without loading the class.
            // @Mixin has class retention, so it appears among invisibleAnnotations.
            new ClassReader(pkg + "." + name.group(1)).accept(node, 0);
            assertTrue(node.invisibleAnnotations.stream().anyMatch(a -> a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")), name.group(1));
        }
        assertEquals(3, count);
    }
}

// Stand-in for the Bukkit API, written from the calls that the FakeStaff plugins make.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * A plugin's config: the values of its config.yml file, and the defaults from the config.yml in
 * the plugin's jar, if it has one.
 */
public class FileConfiguration {
    private final Path file;
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final Options options = new Options();

    public FileConfiguration(Path file, InputStream defaultsIn) {
        this.file = file;
        try {
            if (Files.exists(file)) {
                try (InputStream in = Files.newInputStream(file)) {
                    load(in, values);
                }
            }
            if (defaultsIn != null) {
                try (defaultsIn) {
                    load(defaultsIn, defaults);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void load(InputStream in, Map<String, Object> into) {
        Map<String, Object> read = new Yaml().load(in);
        if (read != null) {
            into.putAll(read);
        }
    }

    public Options options() {
        return options;
    }

    /** Writes the values, and the defaults they lack when copyDefaults is set, to the file. */
    public void save() {
        if (options.copyDefaults) {
            defaults.forEach(values::putIfAbsent);
        }
        try {
            Files.createDirectories(file.getParent());
            try (Writer out = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
                new Yaml().dump(values, out);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** How the config is saved. */
    public static class Options {
        private boolean copyDefaults;

        public void copyDefaults(boolean value) {
            copyDefaults = value;
        }
    }
}

// Stand-in: NeoForge's ModConfigSpec, on night-config's ConfigSpec.
package net.neoforged.neoforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ModConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private final Map<String, String> comments = new LinkedHashMap<>();
    private Config config;

    /**
     * FML loads config files itself; here the caller must call load, which also creates folders,
     * corrects values to the spec and writes the file back.
     */
    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        CommentedFileConfig config = CommentedFileConfig.of(file, TomlFormat.instance());
        config.load();
        spec.correct(config);
        comments.forEach(config::setComment);
        config.save();
        this.config = config;
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private String path = "";
        private String comment;

        public Builder push(String name) {
            spec.comments.put(path + name, comment);
            comment = null;
            path += name + ".";
            return this;
        }

        public Builder pop() {
            path = path.replaceAll("[^.]*\\.$", "");
            return this;
        }

        public Builder comment(String comment) {
            this.comment = this.comment == null ? comment : this.comment + "\n" + comment;
            return this;
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            spec.spec.defineInRange(path + name, defaultValue, min, max);
            spec.comments.put(path + name, comment);
            comment = null;
            return new DoubleValue(spec, path + name);
        }

        public ModConfigSpec build() {
            return spec;
        }
    }

    public record DoubleValue(ModConfigSpec spec, String path) {
        public double getAsDouble() {
            if (spec.config == null) {
                throw new IllegalStateException(path + " is read before its config file is loaded");
            }
            return spec.config.<Double>get(path);
        }
    }
}

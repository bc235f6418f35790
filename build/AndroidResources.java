/*
 * Turns the AAR dependencies listed in target/aars-main.txt and aars-all.txt into inputs for a
 * single aapt run. main first reads the framework's resource names, because extractRes rewrites
 * each library's res against that set. It then walks every AAR, unpacking its jars, and for
 * main-scope AARs it keeps the R.txt and a rewritten res folder, numbered in list order. aapt
 * packages the app's res with each kept folder as an overlay, producing resources.ap_, the app's R
 * sources and a merged R.txt, whose ids writeLibraryR copies into each library's R. The static
 * fields framework and target are shared state that main fills before any other method uses them.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's Android step, run by Maven (exec-maven-plugin) with the JDK's source launcher:
 * puts each AAR's classes on the class path (target/classes, test-only AARs in target/test-classes),
 * rewrites the AARs' res that Debian's aapt (v1, API 29) rejects, runs aapt once over the app's res
 * and theirs, writes the R sources (the app's in full, each library's own names) and Robolectric's
 * test_config.properties.
 * Arguments: the project folder, the framework-res.apk to link against.
 */
public class AndroidResources {
    /**
     * Matches a -vN qualifier that ends at a dash or at the end of the folder name, so
     * "layout-v26" yields 26 and "values-v31" yields 31.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * Matches both the self-closing form and the empty open/close pair of an id declaration; group
     * 1 is the name.
     */
    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * DOTALL lets a macro body span lines, and the lazy body stops each match at its own closing
     * tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Matches the whole opening tag of an attr whose name is in the android: namespace; extractRes
     * strips its format attributes.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>");
    /**
     * Matches a dimen whose text ends in %, for example "50%"; group 2 keeps the text including
     * the sign.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    /**
     * Matches a style item that sets an android: attribute, either self-closed or with a body; the
     * lazy body stops at the first closing item tag.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile("<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    /**
     * Matches a self-closed reference to a framework attr, as found inside a declare-styleable.
     */
    static final Pattern ANDROID_STYLEABLE_ATTR = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"\\s*/>");
    /**
     * Includes the leading whitespace so that removing a match leaves no stray gap in the element.
     */
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
    static final Pattern ANDROID_REF = Pattern.compile("[@?]android:(\\w+)/([\\w.]+)");

    /**
     * Holds "type/name" keys such as "attr/textColor" for every resource the framework apk
     * defines; readFramework fills it once, and extractRes only reads it.
     */
    static Set<String> framework = new HashSet<>();
    /**
     * Set at the start of main; the AAR lists and all outputs live under it.
     */
    static Path target;

    public static void main(String[] args) throws Exception {
        // Made absolute so the paths written into test_config.properties do not depend on the
        // working directory.
        Path base = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        target = base.resolve("target");
        // Must run before extractRes, whose rewrites all test against the framework set.
        readFramework(frameworkRes);

        // Any AAR in all but not in main is treated as test-only.
        List<String> main = aarList(target.resolve("aars-main.txt"));
        List<String> all = aarList(target.resolve("aars-all.txt"));
        Path res = target.resolve("aar-res");
        // Cleared so that numbered folders left by an earlier run with a different AAR list cannot
        // reach aapt.
        deleteTree(res);
        // Maps a package to its copied R.txt; insertion order means the library R classes are
        // written in AAR order.
        Map<String, Path> symbols = new LinkedHashMap<>();
        List<Path> resDirs = new ArrayList<>();
        // Counts only main-scope AARs, so folder numbers follow their order even when an AAR has
        // no R.txt or res.
        int n = 0;
        for (String aar : all) {
            boolean test = !main.contains(aar);
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String name = e.getName();
                    // Both classes.jar and every jar under libs/ are unpacked; a later AAR
                    // overwrites files of the same name from an earlier one.
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), target.resolve(test ? "test-classes" : "classes"));
                    }
                }
                // Test-only AARs contribute classes alone; their res and R.txt never reach aapt.
                if (test) continue;
                Path dir = res.resolve(String.valueOf(n++));
                // pkg is "" when the manifest has no package attribute.
                String pkg = manifestPackage(read(zip, "AndroidManifest.xml"));
                String rtxt = read(zip, "R.txt");
                if (rtxt != null && !rtxt.isBlank()) {
                    Files.createDirectories(dir);
                    Files.writeString(dir.resolve("R.txt"), rtxt);
                    // When two AARs share a package, the first R.txt is kept and later ones are
                    // ignored.
                    symbols.merge(pkg, dir.resolve("R.txt"), (a, b) -> a);
                }
                // Only folders that actually received res files are passed to aapt as -S.
                if (extractRes(zip, dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            }
        }

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbolsDir = target.resolve("aapt");
        Files.createDirectories(symbolsDir);
        // The app's res is the first -S, so under aapt's first-match rule it takes precedence over
        // every library folder; --auto-add-overlay lets later folders add new names instead of
        // only overriding existing ones.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes, "-S", base.resolve("src/main/res").toString()));
        // Library folders follow in AAR list order, so an earlier AAR's value wins over a later
        // one's.
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", symbolsDir.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's errors to the build log, and a nonzero exit fails the build
        // before any R file is rewritten.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> ids = new HashMap<>();
        // Lines in the merged R.txt look like "int string app_name 0x7f0b0001"; split with a limit
        // of 4 keeps the value whole, and int[] lines are skipped because f[0] differs.
        for (String line : Files.readAllLines(symbolsDir.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            // For example, the line above is stored as key "string app_name" with value
            // "0x7f0b0001".
            if (f[0].equals("int")) ids.put(f[1] + " " + f[2], f[3]);
        }
        for (Map.Entry<String, Path> e : symbols.entrySet()) {
            // The app package is skipped because aapt already wrote its full R into gen, and a
            // library R would overwrite it.
            if (!e.getKey().equals("midator.app.tv")) writeLibraryR(base, gen, e.getKey(), Files.readAllLines(e.getValue()), ids);
        }

        // Written under test-classes so Robolectric finds the file on the test class path; it
        // points at the manifest and at the resources.ap_ just built.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=midator.app.tv\n");
    }

    /**
     * Spec lines in the dump contain "android:type/name:", and each one yields a "type/name" key.
     */
    static void readFramework(String apk) throws Exception {
        // stderr is merged into stdout, so one reader drains everything and the process cannot
        // stall on a full error pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("android:(\\w+)/([\\w.]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) framework.add(m.group(1) + "/" + m.group(2));
            }
        }
        // Called only after all output has been read, because waiting first could block on a full
        // output pipe.
        p.waitFor();
    }

    static List<String> aarList(Path file) throws IOException {
        // A missing list file yields no AARs rather than an error.
        if (!Files.exists(file)) return List.of();
        // The file is a single line joined with the platform path separator, like a class path;
        // entries that are not .aar files, such as plain jars, are dropped.
        return Arrays.stream(Files.readString(file).trim().split(File.pathSeparator))
                .filter(s -> s.endsWith(".aar")).collect(Collectors.toList());
    }

    static String read(ZipFile zip, String name) throws IOException {
        ZipEntry e = zip.getEntry(name);
        // Returns null for a missing entry, which callers test for.
        if (e == null) return null;
        try (InputStream in = zip.getInputStream(e)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String manifestPackage(String manifest) {
        // Uses the first package attribute found; returns "" when there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        return m.find() ? m.group(1) : "";
    }

    static void unjar(InputStream in, Path out) throws IOException {
        // The whole nested jar is buffered in memory and then read as a stream.
        ZipInputStream jar = new ZipInputStream(new ByteArrayInputStream(in.readAllBytes()));
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String name = e.getName();
            // Skips module descriptors, multi-release copies and signature files, so they do not
            // land in the shared class folder; files already present are overwritten.
            if (e.isDirectory() || name.endsWith("module-info.class") || name.startsWith("META-INF/versions/")
                    || name.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
            Path f = out.resolve(name);
            Files.createDirectories(f.getParent());
            Files.write(f, jar.readAllBytes());
        }
    }

    /** Writes the AAR's res/ with aapt v1's rejections rewritten; false when it has none. */
    static boolean extractRes(ZipFile zip, Path out) throws IOException {
        // Keys are paths below res/, such as "values/values.xml"; TreeMap ordering also fixes the
        // order in which macros are gathered and files are written.
        Map<String, String> files = new TreeMap<>();
        Map<String, byte[]> binary = new TreeMap<>();
        for (ZipEntry e : Collections.list(zip.entries())) {
            String name = e.getName();
            if (e.isDirectory() || !name.startsWith("res/")) continue;
            // folder is the qualifier folder, such as "values-night-v31".
            String folder = name.split("/")[1];
            Matcher v = VERSION_QUALIFIER.matcher(folder);
            // Folders with a -vN above 29 are dropped whole, so "values-v31" is skipped while
            // "values-v28" and plain "values" are kept.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
            byte[] bytes = zip.getInputStream(e).readAllBytes();
            // Only .xml files are decoded as UTF-8 text for rewriting; all other files are copied
            // byte for byte.
            if (name.endsWith(".xml")) files.put(name.substring(4), new String(bytes, StandardCharsets.UTF_8));
            else binary.put(name.substring(4), bytes);
        }
        // Returning false keeps this AAR out of the aapt command.
        if (files.isEmpty() && binary.isEmpty()) return false;
        // All macros are collected before any file is rewritten, because a macro defined in one
        // file may be used in another; if a name is defined twice, the later file in path order
        // wins.
        Map<String, String> macros = new HashMap<>();
        for (String text : files.values()) {
            Matcher m = MACRO.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Map.Entry<String, String> e : files.entrySet()) {
            // Macro definitions are removed, and each "@macro/name" use is replaced by the macro's
            // trimmed body text.
            String text = MACRO.matcher(e.getValue()).replaceAll("");
            for (Map.Entry<String, String> m : macros.entrySet()) text = text.replace("@macro/" + m.getKey(), m.getValue());
            // Applies to values folders of every qualifier, such as "values" or "values-night".
            if (e.getKey().startsWith("values")) {
                // For example, an id declaration named "x" becomes an item of type id named "x".
                text = ID.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // Only format attributes inside android: attr tags are removed; quoteReplacement
                // keeps any $ or \ in the kept tag literal.
                text = ANDROID_ATTR_FORMAT.matcher(text).replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                // For example, a dimen "w" with value "50%" becomes an item of type dimen with
                // format fraction and value "50%".
                text = PERCENT_DIMEN.matcher(text).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                // A style item for an android: attr that the framework set lacks is removed whole;
                // otherwise the match is put back unchanged.
                text = ANDROID_ITEM.matcher(text).replaceAll(m -> framework.contains("attr/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
                // A styleable entry for an unknown framework attr is dropped in the same way.
                text = ANDROID_STYLEABLE_ATTR.matcher(text).replaceAll(m -> framework.contains("attr/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
            } else {
                // In layouts and other non-values files, every "@id/" reference becomes "@+id/",
                // so aapt declares the id where it is used.
                text = text.replace("\"@id/", "\"@+id/");
            }
            // Runs on every XML file: an android: attribute whose name is not a framework attr is
            // removed along with its leading space.
            text = ANDROID_XML_ATTR.matcher(text).replaceAll(m -> framework.contains("attr/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
            // Any remaining framework reference that the set lacks is replaced by its type: a
            // color becomes @android:color/black, an attr becomes ?android:attr/colorForeground,
            // and anything else becomes @null.
            text = ANDROID_REF.matcher(text).replaceAll(m -> {
                String key = m.group(1) + "/" + m.group(2);
                if (framework.contains(key)) return Matcher.quoteReplacement(m.group());
                return key.startsWith("color/") ? "@android:color/black" : key.startsWith("attr/") ? "?android:attr/colorForeground" : "@null";
            });
            Path f = out.resolve(e.getKey());
            Files.createDirectories(f.getParent());
            Files.writeString(f, text);
        }
        // Non-XML files are written unchanged, after all XML files.
        for (Map.Entry<String, byte[]> e : binary.entrySet()) {
            Path f = out.resolve(e.getKey());
            Files.createDirectories(f.getParent());
            Files.write(f, e.getValue());
        }
        return true;
    }

    /** The library's own R names with the ids aapt gave them; styleables sorted by attr id. */
    static void writeLibraryR(Path base, Path gen, String pkg, List<String> lines, Map<String, String> ids) throws IOException {
        // Maps a resource type to the field lines of its nested class; TreeMap puts the classes in
        // alphabetical order.
        Map<String, StringBuilder> types = new TreeMap<>();
        // Maps each styleable name to the attr ids in its library array, in the library's order.
        Map<String, List<String>> arrays = new LinkedHashMap<>();
        // Maps each styleable to its entries as (suffix, index in the array) pairs.
        Map<String, List<String[]>> children = new HashMap<>();
        // owner is the name from the most recent int[] line.
        String owner = "";
        for (String line : lines) {
            // Lines look like "int type name value" or "int[] styleable Name { ... }"; a limit of
            // 4 keeps the braced list in one field.
            String[] f = line.split(" ", 4);
            // Blank or short lines are skipped.
            if (f.length < 4) continue;
            if (f[0].equals("int[]")) {
                owner = f[2];
                // For example, "{ 0x7f040001, 0x7f040002 }" becomes ["0x7f040001", "0x7f040002"],
                // and an empty brace pair gives an empty list.
                arrays.put(f[2], Arrays.stream(f[3].replaceAll("[{}]", "").split(","))
                        .map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList()));
            } else if (f[1].equals("styleable")) {
                // a styleable's entries follow its array line
                if (f[2].startsWith(owner + "_")) children.computeIfAbsent(owner, k -> new ArrayList<>())
                        .add(new String[]{f[2].substring(owner.length() + 1), f[3]});
            } else {
                // The id aapt assigned in the merged run is preferred over the library's own
                // value, which is used only when aapt has no such name. For example, "int string
                // lib_name 0x7f0b0003" produces a field set to aapt's id for "string lib_name".
                types.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static int ").append(f[2])
                        .append(" = ").append(ids.getOrDefault(f[1] + " " + f[2], f[3])).append(";\n");
            }
        }
        // Built separately because each array must be reordered and its index constants
        // recomputed.
        StringBuilder styleable = new StringBuilder();
        for (Map.Entry<String, List<String>> a : arrays.entrySet()) {
            // A styleable without entries yields an empty array.
            List<String[]> kids = children.getOrDefault(a.getKey(), List.of());
            List<long[]> sorted = new ArrayList<>();
            for (int i = 0; i < kids.size(); i++) {
                String[] kid = kids.get(i);
                int index = Integer.parseInt(kid[1]);
                // An index beyond the library array falls back to "0".
                String own = index < a.getValue().size() ? a.getValue().get(index) : "0";
                // Entries named android_ refer to framework attrs, so the library array's value is
                // kept for them; any other entry takes the app-wide id of "attr <suffix>", falling
                // back to the library value.
                String id = kid[0].startsWith("android_") ? own : ids.getOrDefault("attr " + kid[0], own);
                // Long.decode reads the 0x hex form; i records the entry's original position so
                // its name can be recovered after sorting.
                sorted.add(new long[]{Long.decode(id), i});
            }
            // The ids are sorted ascending and each entry's index becomes its new position. For
            // example, entries a = 0x7f040005 and b = 0x01010034 give the array { 0x01010034,
            // 0x7f040005 } with b = 0 and a = 1.
            sorted.sort(Comparator.comparingLong(x -> x[0]));
            styleable.append("    public static int[] ").append(a.getKey()).append(" = { ")
                    .append(sorted.stream().map(x -> String.format("0x%08x", x[0])).collect(Collectors.joining(", ")))
                    .append(" };\n");
            for (int i = 0; i < sorted.size(); i++) {
                styleable.append("    public static int ").append(a.getKey()).append('_')
                        .append(kids.get((int) sorted.get(i)[1])[0]).append(" = ").append(i).append(";\n");
            }
        }
        // A styleable class is added only when the library declares at least one array.
        if (styleable.length() > 0) types.put("styleable", styleable);
        Path dir = gen.resolve(pkg.replace('.', '/'));
        Files.createDirectories(dir);
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            // A type is skipped when the app's sources already provide R$<type>.java in that
            // package, so the same class is not defined twice at compile time.
            if (Files.exists(base.resolve("src/main/java/" + pkg.replace('.', '/') + "/R$" + t.getKey() + ".java"))) continue;
            java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        Files.writeString(dir.resolve("R.java"), java.append("}\n").toString());
    }

    /**
     * Does nothing when the folder is absent.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order places children before their parents, so each folder is already
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}

// Build helper run by Maven (maven-antrun <java sourcefile>), since the AARs can't go on a plain Maven class path.
//   unpack  AAR_DIR CLASSES_OUT RES_OUT          : AAR classes (classes.jar, libs/*.jar) into CLASSES_OUT;
//                                                  res/, R.txt and the package name into RES_OUT/<aar>/
//   prepare ROOT OUT EXCLUDES RES_ROOT...        : copies src/main/java less the excluded files to OUT/src-main,
//                                                  packages the app's and the AARs' resources with aapt into
//                                                  OUT/resources.ap_, writes an R class per AAR package with the
//                                                  merged ids, and Robolectric's test_config.properties
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * prepare reads each resource root in the layout unpack writes, one folder per AAR holding res/,
 * R.txt and AndroidManifest.xml, so the two subcommands only meet through the file system.
 */
public class Build {
    public static void main(String[] args) throws Exception {
        // Any first argument other than "unpack" selects prepare. For prepare, the fourth argument
        // is the whole exclude list as one newline-separated string, and every argument after it
        // is a resource root whose position later becomes a staging prefix.
        if (args[0].equals("unpack")) unpack(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
        else prepare(Path.of(args[1]), Path.of(args[2]), args[3], Arrays.stream(args).skip(4).map(Path::of).toList());
    }

    /**
     * A missing AAR directory makes this a no-op. AARs are read in sorted name order, so when two
     * jars hold the same class file, the copy from the later AAR overwrites the earlier one in the
     * class folder.
     */
    static void unpack(Path aars, Path classes, Path resOut) throws IOException {
        if (!Files.isDirectory(aars)) return;
        try (var list = Files.list(aars)) {
            for (Path aar : list.filter(p -> p.toString().endsWith(".aar")).sorted().toList()) {
                // Only a trailing ".aar" is stripped, so "foo-1.2.aar" gets the folder "foo-1.2"
                // under resOut.
                String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                Path lib = resOut.resolve(name);
                try (var zip = new ZipInputStream(Files.newInputStream(aar))) {
                    for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            // readAllBytes takes only the current entry of the outer stream, so
                            // the nested jar is opened from memory as its own zip and the outer
                            // loop then carries on at the next entry.
                            unzip(new ZipInputStream(new ByteArrayInputStream(zip.readAllBytes())), classes);
                        } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                            write(lib.resolve(n), zip.readAllBytes());
                        }
                    }
                }
            }
        }
    }

    static void unzip(ZipInputStream zip, Path out) throws IOException {
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            String n = e.getName();
            // Module descriptors and META-INF .SF, .RSA and .DSA files stay out of the merged
            // class folder. Every other file overwrites any same-named file that is already there.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
            write(out.resolve(n), zip.readAllBytes());
        }
    }

    /**
     * Creates missing parent folders first, and replaces any existing file.
     */
    static void write(Path p, byte[] data) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, data);
    }

    static void prepare(Path root, Path out, String excludes, List<Path> resRoots) throws Exception {
        List<PathMatcher> skip = new ArrayList<>();
        for (String line : excludes.split("\n")) {
            if (!line.isBlank()) skip.add(FileSystems.getDefault().getPathMatcher("glob:" + line.trim()));
        }
        Path src = root.resolve("src/main/java"), copy = out.resolve("src-main");
        // Clearing the copy first keeps files that were deleted from the source, or newly
        // excluded, from surviving an earlier run.
        delete(copy);
        try (var walk = Files.walk(src)) {
            for (Path p : walk.filter(Files::isRegularFile).toList()) {
                Path rel = src.relativize(p);
                if (skip.stream().noneMatch(m -> m.matches(rel))) write(copy.resolve(rel), Files.readAllBytes(p));
            }
        }
        resources(root, out, resRoots);
    }

    static void resources(Path root, Path out, List<Path> resRoots) throws Exception {
        Path stage = out.resolve("res-stage"), rGen = out.resolve("generated-sources/r");
        // The staged resources and the generated R sources are wiped on every run, while r-app is
        // only created and is not cleared.
        delete(stage);
        delete(rGen);
        Files.createDirectories(out.resolve("r-app"));
        // -J writes the app's R.java into r-app, and --output-text-symbols writes the R.txt that
        // is read back below. --auto-add-overlay lets a later -S folder add resources that earlier
        // folders lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "-M", root.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", out.resolve("resources.ap_").toString(), "-m", "-J", out.resolve("r-app").toString(),
                "--output-text-symbols", out.toString()));
        // The app's own res folder is added before any library folder, so it comes first in aapt's
        // left-to-right search of -S folders.
        if (Files.isDirectory(root.resolve("src/main/res"))) cmd.addAll(List.of("-S", root.resolve("src/main/res").toString()));
        Map<String, Path> libs = new TreeMap<>();
        for (Path resRoot : resRoots) {
            if (!Files.isDirectory(resRoot)) continue;
            // The root's position in the list keeps same-named AAR folders apart across roots, for
            // example "0-foo" and "1-foo".
            String prefix = resRoots.indexOf(resRoot) + "-";
            try (var list = Files.list(resRoot)) {
                for (Path lib : list.sorted().toList()) {
                    Path res = lib.resolve("res");
                    if (Files.isDirectory(res)) {
                        Path staged = stage.resolve(prefix + lib.getFileName()).resolve("res");
                        // aapt only ever sees the rewritten copy in the staging folder, never the
                        // AAR's original res folder.
                        stageRes(res, staged);
                        cmd.addAll(List.of("-S", staged.toString()));
                    }
                    // Only folders with a manifest can get an R class. The TreeMap orders them by
                    // their prefixed name, which decides which library wins a package name that
                    // several of them share.
                    if (Files.exists(lib.resolve("AndroidManifest.xml"))) libs.put(prefix + lib.getFileName(), lib);
                }
            }
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt's output goes to this process's console. A non-zero exit stops the build before any
        // R class or config file is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> merged = symbols(out.resolve("R.txt"));
        // A one-element array lets writeR advance one counter shared across all libraries. The
        // first symbol that aapt did not assign gets 0x7e000000, the next gets 0x7e000001, and so
        // on.
        int[] dummy = {0x7e000000};
        Set<String> done = new HashSet<>();
        for (Path lib : libs.values()) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            Path rTxt = lib.resolve("R.txt");
            // Libraries are skipped when they have no package attribute or no R.txt, or when an
            // earlier library in key order already wrote that package.
            if (!m.find() || !Files.exists(rTxt) || !done.add(m.group(1))) continue;
            writeR(m.group(1), symbols(rTxt), merged, dummy, rGen);
        }
        // These three properties point Robolectric at the app manifest, at the packaged resources
        // and at the package the app's R class is in.
        String config = "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + out.resolve("resources.ap_")
                + "\nandroid_custom_package=proton.android.authenticator\n";
        write(out.resolve("test-classes/com/android/tools/test_config.properties"), config.getBytes());
    }

    // "type name" -> "javaType value" of an R.txt
    static Map<String, String> symbols(Path rTxt) throws IOException {
        // An R.txt line such as "int id foo 0x7f0b0001" maps "id foo" to "int 0x7f0b0001". The
        // split limit of 4 keeps a styleable brace list whole in the last field, and lines with
        // fewer fields are skipped.
        Map<String, String> map = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) map.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        return map;
    }

    /**
     * Each symbol a library declares takes the id from aapt's merged table, so the library's R
     * fields match the packaged resources. Ints that are missing from that table get counter ids
     * instead, except styleable ints, which keep the library's own value.
     */
    static void writeR(String pkg, Map<String, String> own, Map<String, String> merged, int[] dummy, Path rGen) throws IOException {
        // A TreeMap keyed by type emits the nested classes in alphabetical order.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (var e : own.entrySet()) {
            String[] tn = e.getKey().split(" ");
            String value = merged.getOrDefault(e.getKey(), e.getValue());
            String[] jv = value.split(" ", 2);
            String v = jv[1];
            if (!merged.containsKey(e.getKey()) && jv[0].equals("int") && !tn[0].equals("styleable")) {
                v = "0x" + Integer.toHexString(dummy[0]++);
            }
            // R.txt array values are brace lists, so "{ 0x7f010001, 0x7f010002 }" becomes a Java
            // array expression.
            if (jv[0].equals("int[]")) v = "new int[]" + v;
            types.computeIfAbsent(tn[0], t -> new StringBuilder())
                    .append("    public static ").append(jv[0]).append(' ').append(tn[1]).append(" = ").append(v).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((t, body) -> java.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
        java.append("}\n");
        // Dots in the package become folders: com.example.lib is written to
        // rGen/com/example/lib/R.java.
        write(rGen.resolve(pkg.replace('.', '/')).resolve("R.java"), java.toString().getBytes());
    }

    // Rewrites what Debian's aapt (v1) can't read in newer AARs' resources.
    static void stageRes(Path res, Path staged) throws IOException {
        // A first pass over every XML file gathers macro values and percentage dimen names. A
        // reference can then be rewritten in any file, whichever file defines it.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        // Matches a dimen whose value is a percentage, such as <dimen name="x">50%</dimen>.
        Pattern percent = Pattern.compile("<dimen name=\"([^\"]+)\">[\\d.]+%</dimen>");
        Set<String> fractions = new HashSet<>();
        List<Path> files;
        try (var walk = Files.walk(res)) {
            files = walk.filter(Files::isRegularFile).toList();
        }
        for (Path f : files) {
            if (f.toString().endsWith(".xml")) {
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
                Matcher d = percent.matcher(Files.readString(f));
                while (d.find()) fractions.add(d.group(1));
            }
        }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher v = Pattern.compile("-v(\\d+)").matcher(folder);
            // Files under a folder whose first -vN qualifier is 30 or more are left out entirely:
            // values-v31 is skipped, while drawable-v24 is staged.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
            Path target = staged.resolve(res.relativize(f));
            // Files that are not XML are copied byte for byte.
            if (!f.toString().endsWith(".xml")) {
                write(target, Files.readAllBytes(f));
                continue;
            }
            String xml = Files.readString(f);
            xml = macro.matcher(xml).replaceAll("");
            // Only references followed by "<" or by a quote are inlined, meaning element text or
            // attribute values. With macro m set to @string/x, ">@macro/m<" becomes ">@string/x<".
            for (var e : macros.entrySet()) xml = xml.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                    .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            // Only references in element text become @fraction; attribute values are left as they
            // are.
            for (String name : fractions) xml = xml.replace("@dimen/" + name + "<", "@fraction/" + name + "<");
            // The chain turns <id/> into id items, drops every android:lStar item, declaration and
            // attribute, strips format from android: attr declarations in either attribute order,
            // and turns percentage dimens into fraction items.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<item name=\"android:lStar\"[^>]*>[^<]*</item>", "")
                    .replace("<attr name=\"android:lStar\"/>", "")
                    .replaceAll("\\s*android:lStar=\"[^\"]*\"", "")
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1")
                    .replaceAll("<dimen name=\"([^\"]+)\">([\\d.]+%)</dimen>", "<item name=\"$1\" type=\"fraction\">$2</item>");
            // In layouts, "@id/ references become "@+id/, so aapt creates an id that no other file
            // declares.
            if (folder.startsWith("layout")) xml = xml.replace("\"@id/", "\"@+id/");
            write(target, xml.getBytes());
        }
    }

    static void delete(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var walk = Files.walk(dir)) {
            // A child path sorts after its parent, so reverse order deletes every file before the
            // folder that holds it.
            for (Path p : walk.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}

// Android resource + AAR preparation for a plain Maven build (no Gradle, no Android SDK).
//
// Run by exec-maven-plugin in the generate-sources phase as a single-file Java program:
//   java src/build/AndroidPrep.java --basedir=... --main-aars=FILE --test-aars=FILE
// (FILE = output of maven-dependency-plugin:build-classpath with includeTypes=aar).
//
// What it does, in order:
//  1. unpacks every AAR: classes.jar (+ libs/*.jar) of main-scope AARs into target/classes,
//     of test-only AARs (e.g. androidx.test:monitor from Robolectric) into target/test-classes;
//     res/, assets/, R.txt and AndroidManifest.xml into target/android/aars/<name>/
//  2. rewrites AAR resources that only aapt2 understands into aapt(1) syntax
//  3. runs Debian's aapt (v1) once: app res first, then the AARs' res as overlays, linked against
//     framework-res.apk (API 29) -> target/android/resources.ap_, app R.java, R.txt
//  4. writes one R.java per library package (androidx.appcompat.R, ...), holding the symbols of that
//     library's R.txt with the values aapt gave them in the app (what AGP does)
//  5. writes a BuildConfig class (unless the app has one) and com/android/tools/test_config.properties
//     (the file Robolectric reads to find the resources apk and the manifest) into target/test-classes
//  0. (every run) copies the source roots (--sources) into one tree (--app-sources), leaving out the files
//     listed in --excluded: the first commit's sources that don't compile yet
// The support-library AARs named by --jetify are converted to androidx with jetifier first.
// Skips all work after step 0 when nothing it reads has changed since the last run.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Keeps the parsed command-line options in one static map that every step reads through opt().
 * Step 0 mirrors the source roots on every run. After that, a fingerprint of all inputs either
 * ends the run early or leads into the full chain: unpack AARs, rewrite their resources, run aapt
 * once, write the library R classes and BuildConfig, then the Robolectric properties file. Each
 * step reads the files the step before it wrote, so the order in main must be kept.
 */
public class AndroidPrep {
    /**
     * Filled by main before any other method runs; syncSources and jetify also read it through
     * opt(), so the arguments must be parsed first.
     */
    static Map<String, String> opt = new HashMap<>();

    /**
     * Returns the option's value or def; a null def marks the option as required, so
     * opt("main-aars", null) without --main-aars=... throws instead of returning null.
     */
    static String opt(String k, String def) {
        String v = opt.get(k);
        if (v == null && def == null) throw new IllegalArgumentException("missing --" + k + "=...");
        return v == null ? def : v;
    }

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // Key and value are split at the first '=', so a value may itself contain '=';
            // "--jetify=a,b" gives key "jetify" and value "a,b", and a repeated key keeps its last
            // value.
            if (!a.startsWith("--") || !a.contains("=")) throw new IllegalArgumentException("bad argument " + a);
            opt.put(a.substring(2, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        }
        // basedir is made absolute and normalized, so every path resolved from it is absolute;
        // base.resolve of an absolute option value returns that value unchanged.
        Path base = Paths.get(opt("basedir", ".")).toAbsolutePath().normalize();
        Path build = base.resolve(opt("build", "target"));
        Path manifest = base.resolve(opt("manifest", "src/main/AndroidManifest.xml"));
        Path appRes = base.resolve(opt("res", "src/main/res"));
        Path appAssets = base.resolve(opt("assets", "src/main/assets"));
        // The default is build/classes as an absolute string, so a relative --classes is taken
        // against basedir while the default stays under the build directory.
        Path classes = base.resolve(opt("classes", build.resolve("classes").toString()));
        Path testClasses = base.resolve(opt("test-classes", build.resolve("test-classes").toString()));
        Path gen = base.resolve(opt("gen", build.resolve("generated-sources/aapt").toString()));
        Path work = build.resolve("android");
        String aapt = opt("aapt", "aapt");
        // Unlike the other paths, the framework apk is resolved against the working directory, not
        // basedir.
        Path framework = Paths.get(opt("framework", "/usr/share/android-framework-res/framework-res.apk"));

        // Runs on every call, before the up-to-date check; the returned packages are those whose
        // R.java is among the copied sources, used both in the fingerprint and to skip writing
        // library R classes for them.
        Set<String> sourcePackages = syncSources(base, opt("sources", "src/main/java"), opt("app-sources", "target/app-sources"));
        // The test roots are mirrored with the same exclusion list; their R packages are not
        // needed, so the result is dropped.
        syncSources(base, opt("test-sources", "src/test/java"), opt("test-app-sources", "target/test-app-sources"));

        List<Path> mainAars = readList(base.resolve(opt("main-aars", null)));
        List<Path> testOnlyAars = new ArrayList<>(readList(base.resolve(opt("test-aars", null))));
        // An AAR on both lists counts only as main: it is unpacked once, into classes, with its
        // resources.
        testOnlyAars.removeAll(mainAars);

        // fail exits the JVM with status 1, so nothing below runs without the framework apk.
        if (!Files.isRegularFile(framework))
            fail(framework + " is missing: apt-get install -y aapt android-framework-res");

        // ---- up-to-date check ------------------------------------------------------------
        StringBuilder fp = new StringBuilder("v1\n");
        // Each line holds path, size and modification time; any change to an AAR, to the order of
        // the lists, to the manifest, res or assets trees, to the framework apk or to the aapt
        // command changes the string and forces a full run.
        for (Path p : mainAars) fp.append("main ").append(stamp(p)).append('\n');
        for (Path p : testOnlyAars) fp.append("test ").append(stamp(p)).append('\n');
        fp.append(stamp(manifest)).append('\n').append(treeStamp(appRes)).append('\n').append(treeStamp(appAssets)).append('\n');
        fp.append(stamp(framework)).append('\n').append(aapt).append('\n');
        fp.append(opt("extra-packages", "")).append(' ').append(opt("jetify", "")).append('\n');
        // Sorted through a TreeSet so the HashSet's iteration order cannot make two identical runs
        // look different.
        fp.append(new TreeSet<>(sourcePackages)).append('\n');
        // Whether the app ships its own BuildConfig decides step 4b, so its presence is part of
        // the fingerprint too.
        if (Files.exists(manifest)) {
            String bcDir = packageOf(manifest).replace('.', '/');
            fp.append(Files.exists(base.resolve("src/main/java").resolve(bcDir + "/BuildConfig.java"))).append(' ')
                    .append(Files.exists(base.resolve("src/main/kotlin").resolve(bcDir + "/BuildConfig.kt"))).append('\n');
        }
        Path fpFile = work.resolve("fingerprint.txt");
        Path configFile = testClasses.resolve("com/android/tools/test_config.properties");
        // Equal fingerprints are not enough: the outputs must also still exist, so deleting the
        // properties file, the generated sources or even one extracted class file forces
        // everything to run again.
        if (Files.exists(fpFile) && Files.readString(fpFile).equals(fp.toString()) && Files.exists(configFile)
                && Files.isDirectory(gen) && allExist(work.resolve("extracted-files.txt"))) {
            System.out.println("[android-prep] up to date");
            return;
        }
        long t0 = System.currentTimeMillis();

        // ---- 1. unpack AARs ----------------------------------------------------------------
        deleteListed(work.resolve("extracted-files.txt"));   // classes from a previous run (versions may have changed)
        // Removes the res, assets, manifests and R.txt of AARs that are no longer on the lists.
        deleteTree(work.resolve("aars"));
        List<String> extracted = new ArrayList<>();
        List<Lib> libs = new ArrayList<>();
        // Shared by main and test-only unpacking so no two AARs get the same directory under aars.
        Set<String> names = new HashSet<>();
        // Only main AARs go through jetifier; the returned list holds the converted copies in
        // place of the originals, so everything below reads those.
        mainAars = jetify(mainAars, work.resolve("jetified"));
        // libs keeps the order of the main list, which becomes the order of the -S and -A
        // directories below.
        for (Path aar : mainAars) libs.add(unpack(aar, work.resolve("aars"), classes, names, extracted, true));
        // keepRes is false here, so only the jars, the manifest and R.txt of a test-only AAR are
        // taken, and the Lib returned is dropped.
        for (Path aar : testOnlyAars) unpack(aar, work.resolve("aars"), testClasses, names, extracted, false);
        // Needed when no AAR was unpacked, since only unpack creates directories under work.
        Files.createDirectories(work);
        // Written after all AARs are unpacked; the next full run deletes exactly these files first
        // through deleteListed.
        Files.write(work.resolve("extracted-files.txt"), extracted);

        // ---- 2. aapt2-only syntax -> aapt syntax ---------------------------------------------
        int fixed = 0;
        // Only library resources are rewritten; the app's own res directory reaches aapt
        // untouched.
        for (Lib lib : libs) if (lib.res != null) fixed += normalizeRes(lib.res);

        // ---- 3. aapt ---------------------------------------------------------------------------
        String appPackage = packageOf(manifest);
        // Cleared so R.java files of libraries dropped since the last run do not stay behind and
        // get compiled.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = work.resolve("symbols");
        Files.createDirectories(symbols);
        Path apk = work.resolve("resources.ap_");
        // -m puts R.java in package directories under -J, -f overwrites old output,
        // --auto-add-overlay lets the overlays add resources the app lacks, -I links against the
        // framework apk, and --output-text-symbols writes the R.txt that step 4 reads.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", framework.toString(), "-J", gen.toString(),
                "--output-text-symbols", symbols.toString(), "-F", apk.toString()));
        String extra = opt("extra-packages", "");
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(extra); }
        // aapt gives the first -S directory precedence, so the app's resources win over a
        // library's resource of the same name.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Lib lib : libs) if (lib.res != null) { cmd.add("-S"); cmd.add(lib.res.toString()); }
        // assets go into the apk: Robolectric 4.18.1 reads no separate assets directory
        if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
        for (Lib lib : libs) if (lib.assets != null) { cmd.add("-A"); cmd.add(lib.assets.toString()); }
        // Saved so a failed run can be inspected and repeated by hand; the failure message below
        // points to it.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process pr;
        try {
            // stderr is merged into stdout so one stream carries all output and aapt cannot stall
            // on a full error pipe while only stdout is read.
            pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            fail("cannot run " + aapt + " (" + e.getMessage() + "): apt-get install -y aapt android-framework-res");
            // Never reached, since fail exits, but the compiler needs it to know pr is assigned
            // below.
            return;
        }
        // All output is read before waitFor, so aapt never blocks writing to a full pipe.
        String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = pr.waitFor();
        if (!out.isBlank()) System.out.println(out.strip());
        if (rc != 0) fail("aapt failed (exit " + rc + "); command in " + work.resolve("aapt-command.txt"));

        // ---- 4. one R class per library package, from its R.txt --------------------------------
        Map<String, String> values = new HashMap<>();          // "type name" -> "int 0x7f..." line tail
        // R.txt lines read like "int drawable icon 0x7f020000" or "int[] styleable Foo { 0x...,
        // 0x... }"; splitting into at most four fields keeps an array initializer whole, giving
        // key "drawable icon" and value "int 0x7f020000".
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        // aapt has already written the app's R, so its package starts out done; add returns false
        // for a package seen before, so when two libraries share a package only the first one's R
        // is written.
        Set<String> done = new HashSet<>(Set.of(appPackage));
        done.addAll(sourcePackages);   // the sources hold their own R for these packages (the first commit's copies)
        int rClasses = 0;
        for (Lib lib : libs) {
            // Libraries without a usable R.txt (rTxt null) get no R class.
            if (lib.rTxt == null || !done.add(lib.pkg)) continue;
            writeLibraryR(lib, values, gen);
            rClasses++;
        }

        // ---- 4b. BuildConfig (AGP generates one; many apps use it) unless the app has its own ----------
        String pkgPath = appPackage.replace('.', '/') + "/BuildConfig.java";
        // Only src/main/java and src/main/kotlin are checked, whatever --sources lists;
        // --build-config=false also turns generation off.
        boolean ownBuildConfig = Files.exists(base.resolve("src/main/java").resolve(pkgPath))
                || Files.exists(base.resolve("src/main/kotlin").resolve(appPackage.replace('.', '/') + "/BuildConfig.kt"));
        if (!ownBuildConfig && !"false".equals(opt("build-config", "true"))) {
            String m = Files.readString(manifest);
            // First match in the raw manifest text: android:versionCode="12" gives VERSION_CODE =
            // 12, while no match gives 1 and an empty VERSION_NAME.
            Matcher vc = Pattern.compile("android:versionCode\\s*=\\s*\"(\\d+)\"").matcher(m);
            Matcher vn = Pattern.compile("android:versionName\\s*=\\s*\"([^\"]*)\"").matcher(m);
            Path bc = gen.resolve(pkgPath);
            Files.createDirectories(bc.getParent());
            // DEBUG comes from Boolean.parseBoolean, not a literal, so it is no compile-time
            // constant: javac neither inlines it into callers nor drops code guarded by it.
            Files.writeString(bc, "/* generated by src/build/AndroidPrep.java */\npackage " + appPackage + ";\n\n"
                    + "public final class BuildConfig {\n"
                    + "  public static final boolean DEBUG = Boolean.parseBoolean(\"true\");\n"
                    + "  public static final String APPLICATION_ID = \"" + appPackage + "\";\n"
                    + "  public static final String BUILD_TYPE = \"debug\";\n"
                    + "  public static final int VERSION_CODE = " + (vc.find() ? vc.group(1) : "1") + ";\n"
                    + "  public static final String VERSION_NAME = \"" + (vn.find() ? vn.group(1) : "") + "\";\n"
                    + "}\n");
        }

        // ---- 5. Robolectric's build-system API file ----------------------------------------------
        // Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys.
        Properties p = new Properties();
        // The app's own manifest, since library manifests are never merged into it; unpack only
        // warns about their components.
        p.setProperty("android_merged_manifest", manifest.toString());
        p.setProperty("android_resource_apk", apk.toString());
        p.setProperty("android_custom_package", appPackage);
        Files.createDirectories(configFile.getParent());
        // Properties.store escapes characters such as ':' and '\' in the paths, and
        // Properties.load reads them back unchanged.
        try (Writer w = Files.newBufferedWriter(configFile)) { p.store(w, "written by src/build/AndroidPrep.java"); }

        // Written last: a run that fails earlier exits before this line, leaving the old
        // fingerprint in place, so the next run does all the work again.
        Files.writeString(fpFile, fp.toString());
        System.out.printf("[android-prep] %d main AARs, %d test-only AARs, %d resource files rewritten for aapt, "
                + "%d library R classes, %s in %d ms%n", libs.size(), testOnlyAars.size(), fixed, rClasses,
                base.relativize(apk), System.currentTimeMillis() - t0);
    }

    // ---- 0. the source tree that gets compiled: every source root less the excluded files ----------
    static Set<String> syncSources(Path base, String roots, String outDir) throws IOException {
        // Called once for the main and once for the test roots; returns the dotted package of
        // every copied R.java.
        Path out = base.resolve(outDir);
        Set<String> excluded = new HashSet<>();
        // One path per line relative to basedir; blank lines and lines starting with '#' are
        // skipped, and a missing list excludes nothing.
        Path list = base.resolve(opt("excluded", "build/excluded-sources.txt"));
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) excluded.add(l.trim());
        // Keyed by the path below its own root, so files of several roots merge into one package
        // tree; the TreeMap makes the copy order stable.
        Map<String, Path> wanted = new TreeMap<>();
        // Roots are separated by ':', e.g. "src/main/java:src/main/kotlin"; a root that does not
        // exist is skipped.
        for (String root : roots.split(":")) {
            Path r = base.resolve(root);
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = base.relativize(f).toString();
                    // Exclusion matches the path relative to basedir, e.g.
                    // "src/main/java/com/x/A.java", not the key within the root.
                    if (excluded.remove(rel)) continue;
                    String key = r.relativize(f).toString();
                    // The same relative path under two roots fails the build, since only one copy
                    // could land in the output tree.
                    if (wanted.put(key, f) != null) fail(key + " stands in two source roots");
                }
            }
        }

        Set<String> rPackages = new HashSet<>();
        int copied = 0;
        for (Map.Entry<String, Path> e : wanted.entrySet()) {
            Path to = out.resolve(e.getKey());
            // "/R.java" has 7 characters, so key "com/x/R.java" becomes package "com.x".
            if (e.getKey().endsWith("/R.java")) rPackages.add(e.getKey().substring(0, e.getKey().length() - 7).replace('/', '.'));
            byte[] data = Files.readAllBytes(e.getValue());
            // An unchanged file is not rewritten, so its modification time in the output tree
            // stays as it was.
            if (Files.exists(to) && Arrays.equals(Files.readAllBytes(to), data)) continue;
            Files.createDirectories(to.getParent());
            Files.write(to, data);
            copied++;
        }
        int removed = 0;
        // Removes output files no longer wanted, such as newly excluded or deleted sources;
        // emptied directories are left in place.
        if (Files.isDirectory(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                    if (!wanted.containsKey(out.relativize(f).toString())) { Files.delete(f); removed++; }
            }
        }
        System.out.printf("[android-prep] sources: %d files (%d updated, %d removed)%n", wanted.size(), copied, removed);
        return rPackages;
    }

    // Support-library AARs -> androidx, with jetifier (its jars are on this program's class path)
    static List<Path> jetify(List<Path> aars, Path dir) throws IOException {
        List<Path> result = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString();
            // --jetify holds comma-separated file-name prefixes that must be followed by '-', so
            // prefix "lib" matches "lib-X.aar" but not "library-X.aar"; empty entries match
            // nothing.
            if (Arrays.stream(opt("jetify", "").split(",")).noneMatch(j -> !j.isEmpty() && name.startsWith(j + "-"))
                    || !usesSupportLibrary(aar)) { result.add(aar); continue; }
            Files.createDirectories(dir);
            // The converted copy keeps the file name, so unpack later picks the same directory
            // name it would for the original.
            Path to = dir.resolve(aar.getFileName());
            Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                    false, false, true, false, false, null);
            // The FileMapping makes jetifier write the converted AAR to `to`, which replaces the
            // original in the result at the same position.
            p.transform2(Set.of(new FileMapping(aar.toFile(), to.toFile())), true, false);
            System.out.println("[android-prep] jetified " + aar.getFileName());
            result.add(to);
        }
        return result;
    }

    static boolean usesSupportLibrary(Path aar) throws IOException {
        // classes.jar is a zip inside the AAR, so it is read as a stream; an AAR without it counts
        // as not using the support library.
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry e = zip.getEntry("classes.jar");
            if (e == null) return false;
            try (ZipInputStream z = new ZipInputStream(zip.getInputStream(e))) {
                byte[] needle = "android/support/".getBytes(StandardCharsets.ISO_8859_1);
                for (ZipEntry c; (c = z.getNextEntry()) != null; ) {
                    if (!c.getName().endsWith(".class")) continue;
                    // ISO-8859-1 maps each byte to one char, so this is a byte-level search; class
                    // names in the constant pool are stored as UTF-8, so a reference to any
                    // android/support/ class shows up as those plain bytes.
                    String body = new String(z.readAllBytes(), StandardCharsets.ISO_8859_1);
                    // Stops at the first class that contains the bytes.
                    if (body.contains(new String(needle, StandardCharsets.ISO_8859_1))) return true;
                }
            }
        }
        return false;
    }

    /**
     * One unpacked main AAR: name is its unique directory under aars, pkg the package of its
     * manifest, and res, assets and rTxt stay null when the AAR lacks them.
     */
    static final class Lib {
        String name, pkg;
        Path res, assets, rTxt;
    }

    static Lib unpack(Path aar, Path aarsDir, Path classesDir, Set<String> names, List<String> extracted,
                      boolean keepRes) throws IOException {
        // Two AARs with the same file name get "name", then "name-2", "name-3" and so on; names is
        // shared across all calls, so directories never clash.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        for (int i = 2; !names.add(name); i++) name = aar.getFileName().toString().replaceFirst("\\.aar$", "") + "-" + i;
        Lib lib = new Lib();
        lib.name = name;
        Path dir = aarsDir.resolve(name);
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Jars always go to classesDir; only that directory differs between main and
                // test-only AARs.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unjar(in, classesDir, extracted); }
                } else if (n.equals("AndroidManifest.xml") || n.equals("R.txt")
                        || (keepRes && (n.startsWith("res/") || n.startsWith("assets/")))) {
                    // Entries whose normalized path leaves the library directory, such as
                    // "res/../../x", are skipped.
                    Path to = dir.resolve(n).normalize();
                    if (!to.startsWith(dir)) continue;
                    Files.createDirectories(to.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        Path manifest = dir.resolve("AndroidManifest.xml");
        // pkg stays null without a manifest; a manifest with no package attribute ends the run
        // through packageOf.
        lib.pkg = Files.exists(manifest) ? packageOf(manifest) : null;
        // Only a warning: these components stay out of the manifest that Robolectric reads.
        if (Files.exists(manifest) && Pattern.compile("<(activity|service|receiver|provider)\\b")
                .matcher(Files.readString(manifest)).find())
            System.out.println("[android-prep] WARNING: " + aar.getFileName()
                    + " declares components in its manifest; they are NOT merged into the app manifest");
        if (Files.isDirectory(dir.resolve("res"))) lib.res = dir.resolve("res");
        if (Files.isDirectory(dir.resolve("assets"))) lib.assets = dir.resolve("assets");
        Path rTxt = dir.resolve("R.txt");
        // An R.txt counts only if it is non-empty and the package is known, since writeLibraryR
        // needs the package for the class it writes.
        if (Files.exists(rTxt) && Files.size(rTxt) > 0 && lib.pkg != null) lib.rTxt = rTxt;
        return lib;
    }

    static void unjar(InputStream in, Path to, List<String> extracted) throws IOException {
        // Not closed here; the caller's try-with-resources closes the underlying stream.
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // The jar manifest and signature files are skipped, so they are neither copied nor
            // recorded.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            Path f = to.resolve(n).normalize();
            // Entries that resolve outside the target directory are skipped.
            if (!f.startsWith(to)) continue;
            Files.createDirectories(f.getParent());
            // When an earlier jar already wrote the same ServiceLoader file, this jar's lines are
            // appended so the providers of both remain; any other file is replaced, so the last
            // jar wins. deleteListed removes these files before each full run, so appends do not
            // pile up across runs.
            if (n.startsWith("META-INF/services/") && Files.exists(f)) {     // merge ServiceLoader files
                Files.write(f, z.readAllBytes(), StandardOpenOption.APPEND);
            } else {
                Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
            }
            // Every written path is recorded, repeats included, so the next full run can delete
            // exactly what this one added.
            extracted.add(f.toString());
        }
    }

    // aapt (v1) rejects three things that aapt2-built AARs contain:
    //  - <id name="x"/> in values (lifecycle 2.3, savedstate 1.1)      -> <item type="id" name="x"/>
    //  - <attr format=".." name="android:x"/> in a declare-styleable (constraintlayout 2.x)
    //    ("Attribute android:x has already been defined")              -> drop the format
    //  - "@id/x" forward references to ids declared later in the same file (material 1.4 layouts)
    //    ("No resource found that matches the given name")            -> "@+id/x"
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Two alternatives cover both attribute orders, and only android:-prefixed names match; the
     * match ends at the name's closing quote, so <attr format="color" name="android:textColor"/>
     * becomes <attr name="android:textColor"/> with the tail kept.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile(
            "<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"|<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");

    static int normalizeRes(Path res) throws IOException {
        int changed = 0;
        List<Path> files;
        // Every .xml file below res, whatever directory it is in.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String src = Files.readString(f), dst;
            // Directories such as values or values-v21 get the two values rewrites; all others,
            // layouts included, get the @id rewrite.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // Both <id name="x"/> and <id name="x"></id> become <item type="id" name="x"/>.
                dst = ID_TAG.matcher(src).replaceAll("<item type=\"id\" name=\"$1\"/>");
                Matcher m = ANDROID_ATTR_FORMAT.matcher(dst);
                StringBuilder sb = new StringBuilder();
                // quoteReplacement keeps a '$' or '\' in a name from being read as a group
                // reference.
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(
                        "<attr name=\"" + (m.group(1) != null ? m.group(1) : m.group(2)) + "\""));
                m.appendTail(sb);
                dst = sb.toString();
            } else {
                // Only a value that starts right after a quote changes:
                // android:layout_below="@id/title" becomes "@+id/title", while "@android:id/..."
                // is left alone.
                dst = src.replace("\"@id/", "\"@+id/");
            }
            // A file is written back only when something changed; the count is what main reports.
            if (!dst.equals(src)) { Files.writeString(f, dst); changed++; }
        }
        return changed;
    }

    static void writeLibraryR(Lib lib, Map<String, String> values, Path gen) throws IOException {
        // Keyed by resource type; the TreeMap orders the nested classes alphabetically, while the
        // fields keep their R.txt order.
        Map<String, List<String>> byType = new TreeMap<>();
        int missing = 0;
        for (String line : Files.readAllLines(lib.rTxt)) {
            String[] f = line.split(" ", 4);
            // Lines without type, kind and name are skipped.
            if (f.length < 3) continue;
            // The value comes from the app's R.txt, not the library's, so each field gets the id
            // aapt assigned in this build.
            String v = values.get(f[1] + " " + f[2]);
            if (v == null) { missing++; continue; }
            // The java type is "int" or "int[]", and init is the rest: a single value or a "{ ...
            // }" array initializer.
            String javaType = v.substring(0, v.indexOf(' '));
            String init = v.substring(v.indexOf(' ') + 1);
            byType.computeIfAbsent(f[1], k -> new ArrayList<>())
                    .add("    public static final " + javaType + " " + f[2] + " = " + init + ";");
        }
        // R.txt also lists the resources of the library's own dependencies at the versions it was built
        // against; a newer dependency may have dropped some (harmless unless the library's code uses them).
        if (missing > 0) System.out.println("[android-prep] note: " + lib.name + ": " + missing
                + " symbols of its R.txt are not in the app (dropped by newer dependency versions)");
        // The outer class and each nested class get private constructors, so R is only a holder of
        // constants.
        StringBuilder sb = new StringBuilder("/* generated by src/build/AndroidPrep.java from ")
                .append(lib.name).append("/R.txt */\npackage ").append(lib.pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey()).append("() {}\n");
            for (String l : e.getValue()) sb.append("  ").append(l).append('\n');
            sb.append("  }\n");
        }
        sb.append("}\n");
        // Written under gen in the library package's directories, beside the app's own R.
        Path f = gen.resolve(lib.pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }

    static String packageOf(Path manifest) throws IOException {
        // The lazy match finds the package attribute inside the first <manifest tag; \b keeps an
        // attribute such as "xpackage" from matching.
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL)
                .matcher(Files.readString(manifest));
        // fail exits, so m.group(1) only runs after a match.
        if (!m.find()) fail("no package attribute in " + manifest);
        return m.group(1);
    }

    static List<Path> readList(Path listFile) throws IOException {
        // The file holds paths joined by the platform path separator, ':' on Linux.
        if (!Files.exists(listFile)) fail(listFile + " is missing (maven-dependency-plugin:build-classpath did not run?)");
        String s = Files.readString(listFile).trim();
        // An empty file means no AARs of that kind.
        if (s.isEmpty()) return new ArrayList<>();
        // distinct drops repeated paths while keeping the first-seen order.
        return Arrays.stream(s.split(Pattern.quote(File.pathSeparator))).map(String::trim).filter(x -> !x.isEmpty())
                .map(Paths::get).distinct().collect(Collectors.toList());
    }

    static String stamp(Path p) throws IOException {
        // "path size mtime" for a file and "path absent" otherwise, so a file appearing or
        // disappearing also changes the fingerprint.
        return Files.exists(p) ? p + " " + Files.size(p) + " " + Files.getLastModifiedTime(p).toMillis() : p + " absent";
    }

    /**
     * Counts every entry, directories and the root included, and takes the newest modification
     * time: adding or deleting a file changes the count, and editing one raises the newest time.
     */
    static String treeStamp(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return dir + " absent";
        try (Stream<Path> s = Files.walk(dir)) {
            List<Path> files = s.collect(Collectors.toList());
            long newest = 0;
            for (Path f : files) newest = Math.max(newest, Files.getLastModifiedTime(f).toMillis());
            return dir + " " + files.size() + " " + newest;
        }
    }

    static boolean allExist(Path list) throws IOException {
        // A missing list means nothing was extracted yet, so the run is not up to date.
        if (!Files.exists(list)) return false;
        for (String f : Files.readAllLines(list)) if (!Files.exists(Paths.get(f))) return false;
        return true;
    }

    static void deleteListed(Path list) throws IOException {
        if (!Files.exists(list)) return;
        // Files already gone are ignored; the list itself is deleted last.
        for (String f : Files.readAllLines(list)) Files.deleteIfExists(Paths.get(f));
        Files.delete(list);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parent directory, so each directory is
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /**
     * Exits the JVM with status 1, which fails the Maven build; callers never continue past it.
     */
    static void fail(String msg) {
        System.err.println("[android-prep] ERROR: " + msg);
        System.exit(1);
    }
}

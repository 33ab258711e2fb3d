#!/usr/bin/env python3
"""Android steps of the Maven build (generate-sources), run by exec-maven-plugin.

- unpacks each AAR that Maven resolved: its classes.jar and libs/*.jar into target/classes
  (test-only AARs into target/test-classes), its res/ mended for Debian's aapt v1;
- links src/main/res with the AARs' resources against framework-res.apk: the app's R, an R for
  each library package holding that library's R.txt symbols with the app's values, and the
  resources APK that Robolectric loads;
- writes com/android/tools/test_config.properties for Robolectric;
- converts the support-library names that a library built before AndroidX still refers to
  (jiaozivideoplayer: AppCompatActivity, ActionBar, ContextThemeWrapper) to their AndroidX classes,
  as Android's own build does for such libraries (Jetifier).
Usage: android.py FRAMEWORK_RES_APK   (run from the project's root)
"""
import os, re, shutil, struct, subprocess, sys, zipfile

root = os.getcwd()
target = os.path.join(root, "target")
aar_dir = os.path.join(target, "aar")
out_dir = os.environ.get("ANDROID_OUT", target)  # another folder keeps a trial link apart from the build's
gen = os.path.join(out_dir, "generated-sources", "r")
framework = sys.argv[1]
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(root, "src", "main", "res")
app_package = "com.mitavio.yyh"
shipped = {"androidx.cardview"}  # packages whose R.java the project ships itself
androidx = [(b"android/support/v7/app/", b"androidx/appcompat/app/"),
            (b"android/support/v7/view/", b"androidx/appcompat/view/")]
# bytes of each constant-pool entry after its tag, by tag (1, UTF-8, is read from its length)
pool_sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def aars(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p.endswith(".aar")]


def unpack(aar, classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(aar_dir, name)
    stamp = os.path.join(out, ".done")
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        mend_res(os.path.join(out, "res"))
        open(stamp, "w").close()
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for info in z.infolist():
                    if info.filename.endswith(".class") or (not info.is_dir() and not info.filename.startswith("META-INF/")):
                        dest = os.path.join(classes, info.filename)
                        if not os.path.exists(dest):
                            z.extract(info, classes)
                            if dest.endswith(".class"):
                                jetify(dest)
    return out


def jetify(path):
    """Rewrites the class's UTF-8 constants that name the support classes in androidx."""
    data = open(path, "rb").read()
    if not any(old in data for old, _ in androidx):
        return
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in androidx:
                text = text.replace(old, new)
            out.append(b"\x01" + struct.pack(">H", len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + pool_sizes[tag]])
            i += 1 + pool_sizes[tag]
            n += 1 if tag in (5, 6) else 0
        n += 1
    out.append(data[i:])
    open(path, "wb").write(b"".join(out))


def mend_res(res):
    """aapt v1 rejects three aapt2 forms: <id name=..>, format= on android: attrs in a styleable."""
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        if not d.startswith("values"):
            continue
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            s = open(path, encoding="utf-8").read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
            t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
            if t != s:
                open(path, "w", encoding="utf-8").write(t)


def declared_ids(res_dirs, out):
    """Every @+id name, declared up front, so that an @id/x used before its @+id/x links."""
    names = set()
    for res in res_dirs:
        for d, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml"):
                    names.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(os.path.join(d, f), encoding="utf-8", errors="replace").read()))
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values", "ids.xml"), "w") as w:
        w.write("<resources>\n")
        for n in sorted(names):
            w.write('  <item type="id" name="%s"/>\n' % n)
        w.write("</resources>\n")


def symbols(path):
    out = {}
    for line in open(path):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def write_r(package, lib_symbols, app):
    by_type = {}
    for key in lib_symbols:
        if key in app:
            by_type.setdefault(key[0], []).append((key[1], app[key]))
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as w:
        w.write("package %s;\n\npublic final class R {\n" % package)
        for t in sorted(by_type):
            w.write("  public static final class %s {\n" % t)
            for name, (kind, value) in sorted(by_type[t]):
                w.write("    public static final %s %s = %s;\n" % (kind, name, value))
            w.write("  }\n")
        w.write("}\n")


def main():
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    libs = [unpack(a, classes) for a in aars("aars-main.txt")]
    for a in aars("aars-test.txt"):
        unpack(a, test_classes)
    lib_res = [os.path.join(l, "res") for l in libs if os.path.isdir(os.path.join(l, "res"))]
    ids = os.path.join(out_dir, "ids")
    declared_ids([app_res] + lib_res, ids)

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    rtxt = os.path.join(out_dir, "r-txt")
    os.makedirs(rtxt, exist_ok=True)
    apk = os.path.join(out_dir, "resources.ap_")
    assets = os.path.join(root, "src", "main", "assets")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", framework, "-J", gen, "-F", apk, "--output-text-symbols", rtxt,
           "-S", app_res, "-S", ids]
    for r in lib_res:
        cmd += ["-S", r]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, stderr=subprocess.PIPE, text=True)
    sys.stderr.write("".join(l for l in r.stderr.splitlines(True) if "libpng warning" not in l))
    if r.returncode:
        sys.exit("aapt failed")
    # the project ships its own Manifest.java
    generated_manifest = os.path.join(gen, *app_package.split("."), "Manifest.java")
    if os.path.exists(generated_manifest):
        os.remove(generated_manifest)

    app = symbols(os.path.join(rtxt, "R.txt"))
    for lib in libs:
        txt = os.path.join(lib, "R.txt")
        if not os.path.exists(txt) or os.path.getsize(txt) == 0:
            continue
        package = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml")).read()).group(1)
        if package in shipped or package == app_package:
            continue
        write_r(package, symbols(txt), app)

    if out_dir != target:
        return
    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as w:
        w.write("android_merged_manifest=%s\n" % manifest)
        w.write("android_merged_resources=%s\n" % app_res)
        w.write("android_merged_assets=%s\n" % assets)
        w.write("android_resource_apk=%s\n" % apk)
        w.write("android_custom_package=%s\n" % app_package)


main()

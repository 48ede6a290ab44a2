#!/usr/bin/env python3
"""Packs src/main/res with the unpacked AARs' res through Debian's aapt (v1) and writes the R classes.

Usage: aapt_package.py AAR_DIR TARGET_DIR
Each TARGET_DIR/aars/NAME.aar is unpacked to AAR_DIR/NAME first, and its classes.jar (and libs/*.jar) into
TARGET_DIR/classes, which is on the compile and test class path.
aapt v1 is older than these AARs, so each AAR's res is copied with a few fix-ups first:
values `<id name="x"/>` as `<item name="x" type="id"/>`, no `format` on a declare-styleable's android: attrs,
core's API-31 `android:lStar` as a plain `android_lStar` attr, and `@+id/` for forward `@id/` references in layouts.
Writes TARGET_DIR/generated-sources/r (R.java of the app and of every library package) and TARGET_DIR/app.ap_.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

aar_dir, target = sys.argv[1], sys.argv[2]
fixed_dir = os.path.join(target, "aar-res")
gen_dir = os.path.join(target, "generated-sources", "r")
shutil.rmtree(fixed_dir, ignore_errors=True)
shutil.rmtree(gen_dir, ignore_errors=True)
os.makedirs(gen_dir)
aars = os.path.join(target, "aars")
for file in sorted(os.listdir(aars)):
    if file.endswith(".aar") and not os.path.isdir(os.path.join(aar_dir, file[:-4])):
        lib = os.path.join(aar_dir, file[:-4])
        zipfile.ZipFile(os.path.join(aars, file)).extractall(lib)
        jars = [os.path.join(lib, "classes.jar")] + glob.glob(os.path.join(lib, "libs", "*.jar"))
        for jar in filter(os.path.isfile, jars):
            zipfile.ZipFile(jar).extractall(os.path.join(target, "classes"))


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item name="\1" type="id"/>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    return re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)


res_args, packages = [], []
for name in sorted(os.listdir(aar_dir)):
    lib = os.path.join(aar_dir, name)
    res = os.path.join(lib, "res")
    if os.path.isfile(os.path.join(lib, "R.txt")):
        manifest = open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    out = os.path.join(fixed_dir, name)
    shutil.copytree(res, out)
    for folder in os.listdir(out):
        for file in os.listdir(os.path.join(out, folder)):
            path = os.path.join(out, folder, file)
            if not file.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            if folder.startswith("values"):
                text = fix_values(text)
            elif folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            open(path, "w", encoding="utf-8").write(text)
    res_args += ["-S", out]

subprocess.run(["aapt", "package", "-f", "-m", "-J", gen_dir, "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res"] + res_args +
               ["--auto-add-overlay", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", os.path.join(target, "app.ap_"),
                "--extra-packages", ":".join(p for p in dict.fromkeys(packages) if p != "com.belvelio.smarterp")],
               check=True)

#!/usr/bin/env python3
"""Copies the AARs' res/ folders for Debian's aapt (aapt1, API 29 framework) and rewrites what it can't read.

usage: aar_res.py AAR_DIR OUT_DIR
- <id name="x"/> becomes <item type="id" name="x"/>
- folders for API 31 and later are dropped (they name @android:color/system_* colours)
- @id/ in layouts becomes @+id/ (aapt1 reads no forward references)
- <attr name="android:lStar"/> is dropped; format="..." is dropped from android: attrs in a declare-styleable
- <dimen>N%</dimen> and <dimen>N</dimen> become <item type="dimen">N%</item>
- <macro name="m">v</macro> (aapt2) is dropped and each @macro/m is replaced by v
"""
import os, re, shutil, sys

src, out = sys.argv[1], sys.argv[2]
shutil.rmtree(out, ignore_errors=True)
res_dirs = [os.path.join(src, s, a, "res") for s in ("main", "test") if os.path.isdir(os.path.join(src, s))
            for a in sorted(os.listdir(os.path.join(src, s))) if os.path.isdir(os.path.join(src, s, a, "res"))]
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
for res in res_dirs:
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                for m in MACRO.finditer(open(os.path.join(root, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()
    dest = os.path.join(out, os.path.relpath(res, src))
    for root, _, files in os.walk(res):
        folder = os.path.basename(root)
        if re.search(r"-v3[1-9]\b", folder):
            continue
        target = os.path.join(dest, os.path.relpath(root, res))
        os.makedirs(target, exist_ok=True)
        for f in files:
            p = os.path.join(root, f)
            if not f.endswith(".xml"):
                shutil.copy(p, target)
                continue
            text = open(p, encoding="utf-8").read()
            if folder.startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
                text = MACRO.sub("", text)
                text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%?)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
            open(os.path.join(target, f), "w", encoding="utf-8").write(text)

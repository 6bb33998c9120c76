"""Merges the AARs' res/ and src/main/res into one folder for Debian's aapt (API 29), as the Android
build's resource merger would: later sources win (the app's own res last), values are merged per
folder by (type, name), an attribute's format is kept at its first definition only, and what API 29's
aapt can't read is left out (folders for API 30 and later, attributes added after API 29).

usage: merge-res.py OUT RES_DIR...            (lowest priority first)
       merge-res.py --r-classes SYMBOLS OUT AAR_DIR...
The second form writes each AAR's R class (the names in its R.txt, with the merged values), so library
code that reads its own R finds the ids the resource table has."""
import os, re, shutil, sys
import xml.etree.ElementTree as ET

NEW_ATTRS = {"lStar"}
ANDROID = "{http://schemas.android.com/apk/res/android}"


def api(qualifier):
    m = re.search(r"-v(\d+)", qualifier)
    return int(m.group(1)) if m else 0


def strip_new_attrs(el):
    for k in list(el.attrib):
        if k.replace(ANDROID, "") in NEW_ATTRS:
            del el.attrib[k]
    for child in list(el):
        if child.tag == "item" and child.get("name", "").replace("android:", "") in NEW_ATTRS:
            el.remove(child)
        else:
            strip_new_attrs(child)


def merge(out, dirs):
    values = {}  # qualifier -> {(kind, name): element}
    formats = set()
    for d in dirs:
        for q in sorted(os.listdir(d)):
            src = os.path.join(d, q)
            if not os.path.isdir(src) or api(q) > 29:
                continue
            for f in sorted(os.listdir(src)):
                p = os.path.join(src, f)
                if q.startswith("values"):
                    try:
                        root = ET.parse(p).getroot()
                    except ET.ParseError:
                        continue
                    table = values.setdefault(q, {})
                    for el in root:
                        if not isinstance(el.tag, str):
                            continue
                        if el.tag == "id":
                            el.tag, el.attrib["type"] = "item", "id"
                        kind = el.get("type", el.tag) if el.tag == "item" else el.tag
                        table[(kind, el.get("name"))] = el
                else:
                    os.makedirs(os.path.join(out, q), exist_ok=True)
                    if f.endswith(".xml"):
                        try:
                            tree = ET.parse(p)
                            strip_new_attrs(tree.getroot())
                            tree.write(os.path.join(out, q, f), encoding="utf-8", xml_declaration=True)
                            continue
                        except ET.ParseError:
                            pass
                    shutil.copy(p, os.path.join(out, q, f))
    # ids that layouts name before their @+id: declared up front, as a newer aapt does by itself
    table = values.setdefault("values", {})
    for q in os.listdir(out):
        for f in os.listdir(os.path.join(out, q)):
            for name in re.findall(r'@\+id/([\w.]+)', open(os.path.join(out, q, f), errors="ignore").read()):
                if ("id", name) not in table:
                    table[("id", name)] = ET.Element("item", {"type": "id", "name": name})
    for q, table in values.items():
        root = ET.Element("resources")
        ordered = sorted(table.values(), key=lambda e: e.tag != "attr")  # top-level attrs first
        for el in ordered:
            strip_new_attrs(el)
            if el.tag == "dimen" and (el.text or "").strip().endswith("%"):
                el.tag, el.attrib["type"], el.attrib["format"] = "item", "dimen", "fraction"
            if el.tag == "declare-styleable":
                seen = set()
                for a in el.findall("attr"):
                    if a.get("name") in seen:
                        el.remove(a)
                    seen.add(a.get("name"))
            attrs = [el] if el.tag == "attr" else el.findall("attr") if el.tag == "declare-styleable" else []
            for a in attrs:
                name = a.get("name")
                if name.replace("android:", "") in NEW_ATTRS:
                    el.remove(a)
                    continue
                if name.startswith("android:"):
                    a.attrib.pop("format", None)  # the framework's own attribute: declared there
                    continue
                if a.get("format") or len(a):
                    if name in formats:
                        for k in list(a.attrib):
                            if k != "name":
                                del a.attrib[k]
                        for c in list(a):
                            a.remove(c)
                    else:
                        formats.add(name)
            if el.tag == "attr" and not el.get("format") and not len(el) and el.get("name") in formats:
                continue
            root.append(el)
        os.makedirs(os.path.join(out, q), exist_ok=True)
        ET.ElementTree(root).write(os.path.join(out, q, "values.xml"), encoding="utf-8", xml_declaration=True)


def r_classes(symbols, out, aars):
    known = {}
    for line in open(symbols):
        parts = line.split(None, 3)
        if len(parts) == 4:
            known[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    for d in aars:
        rtxt, manifest = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
        if not (os.path.isfile(rtxt) and os.path.getsize(rtxt) and os.path.isfile(manifest)):
            continue
        pkg = ET.parse(manifest).getroot().get("package")
        if not pkg or pkg == "app.sylalio.android":
            continue
        classes = {}
        for line in open(rtxt):
            parts = line.split(None, 3)
            if len(parts) < 4:
                continue
            jtype, rtype, name, value = parts[0], parts[1], parts[2], parts[3].strip()
            if (rtype, name) in known:
                jtype, value = known[(rtype, name)]
            elif jtype == "int[]":
                value = "{ }" if "{" not in value else "{ " + ", ".join("0" for _ in value.strip("{} ").split(",") if _.strip()) + " }"
            else:
                value = "0"
            classes.setdefault(rtype, []).append(f"    public static {jtype} {name} = {value};")
        path = os.path.join(out, *pkg.split("."))
        os.makedirs(path, exist_ok=True)
        with open(os.path.join(path, "R.java"), "w") as f:
            f.write(f"package {pkg};\n\npublic final class R {{\n")
            for rtype, fields in classes.items():
                f.write(f"  public static final class {rtype} {{\n" + "\n".join(dict.fromkeys(fields)) + "\n  }\n")
            f.write("}\n")


if __name__ == "__main__":
    if sys.argv[1] == "--r-classes":
        r_classes(sys.argv[2], sys.argv[3], sys.argv[4:])
    else:
        merge(sys.argv[1], sys.argv[2:])

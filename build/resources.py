#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt, merged with the libraries' own res/ folders.

Usage: resources.py <project dir> <target dir>

The libraries' resources pass through a small filter first, since this aapt is the old one and its
framework is API 29: qualifier folders above -v29 are dropped, <id name="x"/> becomes
<item type="id" name="x"/>, @macro/ references are expanded, android:lStar is dropped, android:
attrs in declare-styleable lose their format (and repeats), and @id/ in layouts becomes @+id/.
This aapt keeps attr at type id 1: where public*.xml pins attrs at another type id T (and so
type 1 to another type, as anim), aapt builds with types 1 and T swapped, and the swap is then undone
in the resource apk (its table and compiled XML files) and in each R.java. This aapt has no navigation resource type: navigation graphs live in res/xml, and each R gets a
navigation class that repeats the ids of those xml resources whose root is <navigation>.

Writes: R.java for the app package and every package in build/r-packages.txt and every library
package that has an R.txt (target/generated-sources/r), the resource apk (target/resources.ap_),
and Robolectric's test_config.properties (target/test-classes/com/android/tools/).
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

project, target = sys.argv[1], sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'jp.co.valvilio.beauty.android'


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None


def filter_values(text, macros):
    text = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', text)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<dimen\s+name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<item\s+name="android:lStar">[^<]*</item>', '', text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a and line.rstrip().endswith('/>'):
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith('android:'):
                    line = re.sub(r'\s+format="[^"]*"', '', line)
            out.append(line)
        return '\n'.join(out)
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', styleable, text, flags=re.S)
    return text


def filter_library(src, dst):
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for n, v in re.findall(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[n] = v.strip()
    for folder in sorted(os.listdir(src)):
        v = re.search(r'-v(\d+)$', folder)
        if v and int(v.group(1)) > 29:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dst, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            for _ in range(3):
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith('values'):
                text = filter_values(text, macros)
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            open(out, 'w', encoding='utf-8').write(text)


def add_navigation_class(xml_dir, r_src):
    graphs = [f[:-4] for f in sorted(os.listdir(xml_dir)) if f.endswith('.xml') and
              re.search(r'<navigation\b', open(os.path.join(xml_dir, f), encoding='utf-8').read())] \
        if os.path.isdir(xml_dir) else []
    if not graphs:
        return
    for path in glob.glob(os.path.join(r_src, '**', 'R.java'), recursive=True):
        text = open(path, encoding='utf-8').read()
        m = re.search(r'public static final class xml \{(.*?)\n    \}', text, re.S)
        if not m:
            continue
        ids = re.findall(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-f]+);', m.group(1))
        lines = ['        public static final int %s = %s;' % (n, v) for n, v in ids if n in graphs]
        if lines:
            cls = '    public static final class navigation {\n' + '\n'.join(lines) + '\n    }\n'
            text = text[:m.start()] + cls + text[m.start():]
            open(path, 'w', encoding='utf-8').write(text)


def attr_type(res):
    """The type id that public*.xml gives attr (1, this aapt's own, when it pins none)."""
    for f in glob.glob(os.path.join(res, 'values*', 'public*.xml')):
        m = re.search(r'<public\b(?=[^>]*\btype="attr")[^>]*\bid="0x7f([0-9a-fA-F]{2})', open(f, encoding='utf-8').read())
        if m:
            return int(m.group(1), 16)
    return 1


def swap_ids(text, t):
    """Swaps the type ids 1 and t of the package's 0x7f... ids written in text."""
    return re.sub(r'0x7f([0-9a-f]{2})(?=[0-9a-f]{4}\b)', lambda m: '0x7f%02x' % {1: t, t: 1}.get(
        int(m.group(1), 16), int(m.group(1), 16)), text, flags=re.I)


def swap_types_in_apk(apk, t):
    """Swaps type ids 1 and t in the resource table and the compiled XML files of apk."""
    swap = {1: t, t: 1}

    def ref(buf, at):  # a 0x7f.. id
        v = struct.unpack_from('<I', buf, at)[0]
        if v >> 24 == 0x7f and (v >> 16) & 0xff in swap:
            struct.pack_into('<I', buf, at, (v & 0xff00ffff) | swap[(v >> 16) & 0xff] << 16)

    def value(buf, at):  # a Res_value: references and attributes (plain or dynamic)
        if buf[at + 3] in (1, 2, 7, 8):
            ref(buf, at + 4)

    def chunks(buf, start, end):
        while start < end:
            ctype, hsize, size = struct.unpack_from('<HHI', buf, start)
            yield start, ctype, hsize, size
            start += size

    def table(buf):
        for pkg, ctype, hsize, size in chunks(buf, 12, len(buf)):
            if ctype != 0x0200:
                continue
            type_strings = pkg + struct.unpack_from('<I', buf, pkg + 268)[0]
            offsets = type_strings + struct.unpack_from('<H', buf, type_strings + 2)[0]
            a, b = offsets, offsets + 4 * (t - 1)  # the type names are read by type id - 1
            buf[a:a + 4], buf[b:b + 4] = buf[b:b + 4], buf[a:a + 4]
            for c, ctype, chsize, csize in chunks(buf, pkg + hsize, pkg + size):
                if ctype in (0x0201, 0x0202):
                    buf[c + 8] = swap.get(buf[c + 8], buf[c + 8])
                if ctype != 0x0201:
                    continue
                count, entries = struct.unpack_from('<II', buf, c + 12)
                for i in range(count):
                    off = struct.unpack_from('<I', buf, c + chsize + 4 * i)[0]
                    if off == 0xffffffff:
                        continue
                    e = c + entries + off
                    esize, flags = struct.unpack_from('<HH', buf, e)
                    if flags & 1:  # a bag: its parent, and each item's attribute and value
                        ref(buf, e + 8)
                        for j in range(struct.unpack_from('<I', buf, e + 12)[0]):
                            ref(buf, e + esize + 12 * j)
                            value(buf, e + esize + 12 * j + 4)
                    else:
                        value(buf, e + esize)

    def xml(buf):
        for c, ctype, hsize, size in chunks(buf, 8, len(buf)):
            if ctype == 0x0180:  # the attributes' resource ids
                for at in range(c + hsize, c + size, 4):
                    ref(buf, at)
            elif ctype == 0x0102:  # an element's attributes
                ext = c + hsize
                start, asize, count = struct.unpack_from('<HHH', buf, ext + 8)
                for i in range(count):
                    value(buf, ext + start + asize * i + 12)
            elif ctype == 0x0104:
                value(buf, c + hsize + 4)

    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == 'resources.arsc':
                table(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                xml(data)
            zout.writestr(info, bytes(data))
    os.replace(tmp, apk)


def main():
    res_dirs, packages = [], set()
    stamp_root = os.path.join(target, 'aar-res')
    for aar in sorted(glob.glob(os.path.join(target, 'aar', 'main', '*'))):
        manifest = os.path.join(aar, 'AndroidManifest.xml')
        if not os.path.isfile(manifest):
            continue
        pkg = manifest_package(manifest)
        rtxt = os.path.join(aar, 'R.txt')
        if pkg and os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            packages.add(pkg)
        res = os.path.join(aar, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(stamp_root, os.path.basename(aar))
            if not os.path.isdir(dst):
                filter_library(res, dst + '.tmp')
                os.rename(dst + '.tmp', dst)
            res_dirs.append(dst)
    extra = os.path.join(project, 'build', 'r-packages.txt')
    if os.path.isfile(extra):
        packages |= {l.strip() for l in open(extra) if l.strip() and not l.startswith('#')}
    packages.discard(APP_PACKAGE)

    res = os.path.join(project, 'src', 'main', 'res')
    t = attr_type(res)
    if t != 1:
        staged = os.path.join(target, 'res-staged')
        shutil.rmtree(staged, ignore_errors=True)
        shutil.copytree(res, staged)
        for f in glob.glob(os.path.join(staged, 'values*', 'public*.xml')):
            text = swap_ids(open(f, encoding='utf-8').read(), t)
            open(f, 'w', encoding='utf-8').write(text)
        res = staged

    r_src = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(r_src, ignore_errors=True)
    os.makedirs(r_src)
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(project, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', r_src, '-F', apk,
           '-S', res]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(project, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(sorted(packages))]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    if t != 1:
        swap_types_in_apk(apk, t)
        for rj in glob.glob(os.path.join(r_src, '**', 'R.java'), recursive=True):
            text = swap_ids(open(rj, encoding='utf-8').read(), t)
            open(rj, 'w', encoding='utf-8').write(text)
    # androidx.core reads ColorStateListItem_android_lStar, dropped above: point it at the lStar slot.
    for rj in glob.glob(os.path.join(r_src, '**', 'R.java'), recursive=True):
        text = open(rj, encoding='utf-8').read()
        m = re.search(r'public static final int ColorStateListItem_lStar = (\d+);', text)
        if m and 'ColorStateListItem_android_lStar' not in text:
            open(rj, 'w', encoding='utf-8').write(text.replace(m.group(0), m.group(0) +
                '\n        public static final int ColorStateListItem_android_lStar = %s;' % m.group(1)))

    add_navigation_class(os.path.join(project, 'src', 'main', 'res', 'xml'), r_src)

    cfg = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(project, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


main()

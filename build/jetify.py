#!/usr/bin/env python3
"""Points the class files under the given folders from the old Android support library at AndroidX,
as Android's jetifier does for a library built on the support library: each class name in the
constant pool (android/support/...) becomes its AndroidX name. Used for material-calendarview
1.4.3, whose calendar pages on the support library's ViewPager. Running it again changes nothing."""
import os, struct, sys

NAMES = [
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/PagerAdapter', b'androidx/viewpager/widget/PagerAdapter'),
    (b'android/support/v4/util/SparseArrayCompat', b'androidx/collection/SparseArrayCompat'),
    (b'android/support/annotation/', b'androidx/annotation/'),
]
# bytes each constant-pool entry holds after its tag (Utf8 is read by its length)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    out, pos = bytearray(data[:10]), 10
    count = struct.unpack('>H', data[8:10])[0]
    i = 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + n]
            for old, new in NAMES:
                text = text.replace(old, new)
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + n
        else:
            out += data[pos:pos + 1 + SIZES[tag]]
            pos += 1 + SIZES[tag]
            i += 1 if tag in (5, 6) else 0
        i += 1
    return bytes(out + data[pos:])


for top in sys.argv[1:]:
    for folder, _, files in os.walk(top):
        for name in files:
            if name.endswith('.class'):
                path = os.path.join(folder, name)
                data = open(path, 'rb').read()
                new = jetify(data)
                if new != data:
                    open(path, 'wb').write(new)

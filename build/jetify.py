#!/usr/bin/env python3
"""Unpacks a jar whose classes name the old Android support library into a class directory, with each support class
renamed to its AndroidX home (the refresh-layout AARs on Maven Central are built against the support library).
Usage: jetify.py <jar> <class dir>"""
import os, re, struct, sys, zipfile

MOVES = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/app/", "androidx/fragment/app/"),
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/", "androidx/core/widget/"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]
NAME = re.compile(rb"android/support/[A-Za-z0-9_/$]+")


def move(match):
    name = match.group(0).decode()
    for old, new in MOVES:
        if name.startswith(old):
            return (new + name[len(old):]).encode()
    return match.group(0)


def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = NAME.sub(move, data[pos + 3:pos + 3 + length])
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            i += 1 if tag in (5, 6) else 0
        i += 1
    out.append(data[pos:])
    return b"".join(out)


jar, target = sys.argv[1], sys.argv[2]
with zipfile.ZipFile(jar) as archive:
    for entry in archive.infolist():
        if entry.is_dir():
            continue
        data = archive.read(entry)
        if entry.filename.endswith(".class") and b"android/support/" in data:
            data = jetify(data)
        path = os.path.join(target, entry.filename)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "wb") as f:
            f.write(data)

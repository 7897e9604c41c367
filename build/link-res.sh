#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes into the class output, res kept for linking), then links
# src/main/res with the AARs' res into the resource APK and writes R for the app's packages and for each
# AAR package (Debian's aapt v1 against Debian's framework-res.apk).
# Usage: link-res.sh <aar dir> <framework-res.apk> <class output dir> <R source dir> <resource apk>
set -euo pipefail
aars=$1 framework=$2 classes=$3 gen=$4 apk=$5
here=$(cd "$(dirname "$0")/.." && pwd)
res=(-S "$here/src/main/res")
packages=com.minelio.fast
mkdir -p "$classes" "$gen" "$(dirname "$apk")"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    # aapt v1 takes no <id name="..."/> in values; the same id written as an item is accepted.
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    case "$jar" in
      */refresh-*) python3 "$here/build/jetify.py" "$jar" "$classes" ;;
      *) unzip -q -o "$jar" -d "$classes" ;;
    esac
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  # PictureSelector is here for its PhotoView, which reads no resources; its res need ConstraintLayout 2.
  [ -d "$dir/res" ] && [ "$(basename "$dir")" != pictureselector ] && res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$here/src/main/AndroidManifest.xml" -I "$framework" "${res[@]}" \
  --custom-package org.nortetia.digfenrun --extra-packages "$packages" \
  -J "$gen" -F "$apk"

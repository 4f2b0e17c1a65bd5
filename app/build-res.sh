#!/usr/bin/env bash
# Compiles src/main/AndroidManifest.xml and src/main/res (with the AARs' resources) with Debian's aapt:
# R.java for the app and every library package, and the resource apk that Robolectric loads.
# usage: build-res.sh <exploded aars dir> <work dir> <R source dir> <resource apk>
set -euo pipefail
here=$(cd "$(dirname "$0")/.." && pwd)
aars=$1; work=$2; rdir=$3; apk=$4
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$work" "$rdir"; mkdir -p "$work" "$rdir" "$(dirname "$apk")"
args=(-S "$here/src/main/res"); pkgs=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  if [ -d "$dir/res" ]; then
    mkdir -p "$work/$name"; cp -r "$dir/res" "$work/$name/res"
    # aapt 1 rejects two things that aapt2 accepts in AAR values
    find "$work/$name/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g' {} +
    # and forward references to ids that a layout declares further down
    find "$work/$name/res" -path '*layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    args+=(-S "$work/$name/res")
  fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$here/src/main/assets" ] && assets=(-A "$here/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$here/src/main/AndroidManifest.xml" \
  -I "$framework" "${args[@]}" "${assets[@]}" --extra-packages "$extra" -J "$rdir" -F "$apk"

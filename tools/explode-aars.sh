#!/usr/bin/env bash
# Explodes every AAR in $1 into $2/<name>/ and merges its classes.jar and libs/*.jar into $3.
set -euo pipefail
src=$1; out=$2; classes=$3
mkdir -p "$out" "$classes"
for aar in "$src"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$out/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
  fi
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$classes" && jar xf "$j")
  done
done
rm -rf "$classes/META-INF/MANIFEST.MF"

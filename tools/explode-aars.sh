#!/usr/bin/env bash
# explode-aars.sh AAR_DIR DEST: extract classes.jar (and libs/*.jar) of every AAR in AAR_DIR
# and unzip their contents into DEST (target/classes), which Maven puts on the compile and
# test class paths. Uses only unzip.
set -euo pipefail
aars="$1"; dest="$2"; work="$aars/.jars"
mkdir -p "$dest" "$work"
shopt -s nullglob
for aar in "$aars"/*.aar; do
  n=$(basename "$aar" .aar)
  mkdir -p "$work/$n"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$work/$n" 2>/dev/null || true
  for j in "$work/$n"/classes.jar "$work/$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' -d "$dest" > /dev/null
  done
done
echo "explode-aars: $(ls "$aars"/*.aar | wc -l) AARs -> $dest"

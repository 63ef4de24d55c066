#!/usr/bin/env bash
# filter-sources.sh SRC LIST DEST: copy SRC (src/main/java) to DEST, leaving out the files and folders that
# LIST names (paths relative to SRC, globs allowed, '#' starts a comment). Both compilers read DEST.
set -euo pipefail
src="$1"; list="$2"; dest="$3"
rm -rf "$dest"; mkdir -p "$dest"; cp -r "$src"/. "$dest"/
shopt -s globstar nullglob
n=0
while read -r pat; do
  pat="${pat%%#*}"; pat="${pat%"${pat##*[![:space:]]}"}"
  [ -z "$pat" ] && continue
  for f in "$dest"/$pat; do rm -rf "$f"; n=$((n+1)); done
done < "$list"
echo "filter-sources: $n paths left out of $dest"

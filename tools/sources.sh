#!/usr/bin/env bash
# Called by Maven (phase generate-sources) with the build directory: lays target/src out as
# src/main/java less the files named in pending.txt (the first commit's files not yet in the build),
# plus stubs/ (the stand-ins for outside services, see README.md).
set -euo pipefail
T=$1
B=$(cd "$T/.." && pwd)
rm -rf "$T/src"; mkdir -p "$T/src"
grep -v '^\s*\(#\|$\)' "$B/pending.txt" | sed 's|^src/main/java/|/|' > "$T/pending.rsync" || true
rsync -a --exclude-from="$T/pending.rsync" "$B/src/main/java/" "$T/src/"
[ -d "$B/stubs" ] && rsync -a "$B/stubs/" "$T/src/"
find "$T/src" -type d -empty -delete

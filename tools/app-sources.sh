#!/usr/bin/env bash
# Copies src/main/java to $1, less the files that build-excludes.txt lists (one path a line,
# relative to src/main/java and starting with /): those that don't compile yet (see README).
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf "$1"
cp -r src/main/java "$1"
while read -r path; do
  case "$path" in /*) rm -rf "$1$path" ;; esac
done < build-excludes.txt

#!/usr/bin/env bash
# Android resource/AAR step of the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpacks every AAR that maven-dependency-plugin copied to $AAR_DIR/{main,test}
#  2. extracts their classes.jar (+ libs/*.jar) into $CLASSES_DIR (main) / $TEST_CLASSES_DIR (test),
#     which Maven always puts on the compile/test class path
#  3. compiles the app's res/ together with every AAR's res/ with aapt v1 (Debian's 'aapt'),
#     linked against Debian's framework-res.apk, producing R.java for the app package and for
#     every library package (--extra-packages) into $GEN_DIR, and a resource apk $OUT_APK
#     that Robolectric loads in binary mode (see com/android/tools/test_config.properties).
set -euo pipefail
: "${AAR_DIR:?}" "${MANIFEST:?}" "${APP_RES:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${GEN_DIR:?}" "${OUT_APK:?}"
APP_ASSETS=${APP_ASSETS:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

log() { echo "[android-res] $*" >&2; }

# --- tools: a fresh machine lacks aapt; install what is missing from Debian ----------------
need=()
command -v aapt >/dev/null 2>&1 || need+=(aapt)
[ -f "$FRAMEWORK_RES" ] || need+=(android-framework-res)
command -v unzip >/dev/null 2>&1 || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  if [ "$(id -u)" -ne 0 ]; then
    log "missing ${need[*]} and not root: run 'sudo apt-get install -y ${need[*]}'"
    exit 1
  fi
  log "installing Debian packages: ${need[*]}"
  export DEBIAN_FRONTEND=noninteractive
  apt-get install -y -q "${need[@]}" >&2 || { apt-get update -q >&2 && apt-get install -y -q "${need[@]}" >&2; }
fi

# --- 1+2: unpack AARs and extract their classes -------------------------------------------
unpack() {  # $1 = dir of .aar files, $2 = class output dir
  local src=$1 classes=$2 aar dir jar rc
  [ -d "$src" ] || return 0
  mkdir -p "$classes"
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      # aapt v1 does not know aapt2's short form <id name="x"/>: rewrite to <item type="id" .../>
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*/*.xml' -exec \
          sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        # nor a format on a redeclared android: attribute inside declare-styleable
        find "$dir/res" -path '*/values*/*.xml' -exec \
          sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
        # nor a forward @id/ reference in a layout
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      fi
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        # keep META-INF/*.kotlin_module (Kotlin needs them for top-level/extension functions)
        rc=0
        unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
          -d "$classes" 2>/dev/null || rc=$?
        [ "$rc" -eq 0 ] || [ "$rc" -eq 11 ] || exit "$rc"   # 11: an -x pattern matched nothing
      done
      touch "$dir/.done"
    fi
  done
}
unpack "$AAR_DIR/main" "$CLASSES_DIR"
unpack "$AAR_DIR/test" "$TEST_CLASSES_DIR"

# --- 3: aapt over app res + library res ----------------------------------------------------
res_args=(-S "$APP_RES")          # aapt: the first -S wins, so the app overrides libraries
packages=()
app_pkg=$(grep -o '[[:space:]]package="[^"]*"' "$MANIFEST" | head -n1 | cut -d'"' -f2)
for dir in "$AAR_DIR"/main/*/; do
  dir=${dir%/}
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(grep -o '[[:space:]]package="[^"]*"' "$dir/AndroidManifest.xml" | head -n1 | cut -d'"' -f2)
  # the app ships androidx.recyclerview.R itself (src/main/java), with ids fixed by res/values/public.xml
  [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && [ "$pkg" != androidx.recyclerview ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
done
asset_args=()
[ -n "$APP_ASSETS" ] && [ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")
extra_args=()
if [ ${#packages[@]} -gt 0 ]; then
  extra_args=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)")
fi

rm -rf "$GEN_DIR"
mkdir -p "$GEN_DIR" "$(dirname "$OUT_APK")"
log "aapt: $(( ${#res_args[@]} / 2 )) res dirs; R classes for $app_pkg and ${#packages[@]} library packages"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  "${extra_args[@]}" \
  -J "$GEN_DIR" \
  -F "$OUT_APK"

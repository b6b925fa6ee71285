#!/bin/bash
# Android resource step of the Maven build; the pom runs it (exec-maven-plugin) in generate-sources:
#   bash tools/android-res.sh <basedir> <build dir> <java.home>
# Needs: unzip, perl, and Debian's aapt + android-framework-res (aapt 1, framework resources of API 29).
# In : <build>/aar-files/{main,test}/**/*.aar  (copied there by maven-dependency-plugin)
#      src/main/AndroidManifest.xml (with package=), src/main/res, src/main/assets (both optional)
# Out: <build>/classes       classes.jar + libs/*.jar of each main AAR, and the compiled R classes
#      <build>/test-classes  the same for test-only AARs, and com/android/tools/test_config.properties
#      <build>/android/      resources.ap_, the manifest used for tests, gen/ (R.java sources)
set -euo pipefail
base=$(cd "$1" && pwd); mkdir -p "$2"; build=$(cd "$2" && pwd); javahome=$3; m2=${4:-$HOME/.m2/repository}
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
out=$build/android; aar=$build/aar; manifest=$base/src/main/AndroidManifest.xml
for tool in aapt unzip perl; do
  command -v $tool >/dev/null || { echo "android-res.sh: no $tool; run: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$fw" ] || { echo "android-res.sh: no $fw; run: apt-get install android-framework-res" >&2; exit 1; }

# Nothing to do when no input changed since the last run (mvn clean removes the stamp).
stamp=$out/.stamp; inputs=("$base/pom.xml" "$manifest" "$base/tools" "$build/aar-files")
stubres=$base/stubs/android/res; stubpkgs=$base/stubs/android/r-packages.txt
for d in "$base/src/main/res" "$base/src/main/assets" "$stubres" "$stubpkgs"; do [ -d "$d" ] && inputs+=("$d"); done
if [ -f "$stamp" ] && [ -z "$(find "${inputs[@]}" -newer "$stamp" -print -quit)" ]; then
  echo "android-res.sh: up to date"; exit 0
fi
# dotsindicator 5.1.0's POM imports a compose BOM that Central does not serve, so Maven cannot take it as a
# <dependency>; maven-dependency-plugin 2.10's `copy` fetches the AAR alone (3.x reads the POM's imports and
# stops at that BOM), and it joins the others here.
dots=$m2/com/tbuonomo/dotsindicator/5.1.0/dotsindicator-5.1.0.aar
[ -f "$dots" ] || mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:2.10:copy \
  -Dartifact=com.tbuonomo:dotsindicator:5.1.0:aar -DoutputDirectory="$build/dots" -Dmaven.repo.local="$m2"
mkdir -p "$build/aar-files/main/com/tbuonomo/dotsindicator/5.1.0"; cp "$dots" "$build/aar-files/main/com/tbuonomo/dotsindicator/5.1.0/"
rm -rf "$out" "$aar"; mkdir -p "$out/gen" "$aar" "$build/classes" "$build/test-classes"
pkg_of() { perl -0ne 'print $1 if /<manifest\b[^>]*?\bpackage="([^"]+)"/' "$1"; }

# 1. Explode each AAR. classes.jar and libs/*.jar go to classes/ (main) or test-classes/ (test-only AARs).
for scope in main test; do
  dest=$build/classes; [ $scope = test ] && dest=$build/test-classes
  [ -d "$build/aar-files/$scope" ] || continue
  while IFS= read -r -d '' f; do
    d=$aar/$scope/${f%.aar}; mkdir -p "$d"
    unzip -qo "$build/aar-files/$scope/$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$dest" || [ $? -eq 1 ]; fi   # 1: an empty jar (a warning)
    done
  done < <(cd "$build/aar-files/$scope" && find . -name '*.aar' -printf '%P\0' | LC_ALL=C sort -z)
  rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/META-INF/versions" "$dest/module-info.class"
done

# 2. Rewrite what aapt 1 cannot read (aapt2-only syntax); the reasons are in NOTES.md.
#    Directories for API 30+ (android:lStar, @android:color/system_*, ...) are skipped by --max-res-version.
while IFS= read -r -d '' res; do
  macros=$(cat "$res"/values*/*.xml 2>/dev/null | perl -0ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' || true)
  find "$res" -name '*.xml' -print0 | MACROS="$macros" xargs -0 -r perl -0pi -e '
    BEGIN { %m = map { split /\t/, $_, 2 } grep { length } split /\n/, $ENV{MACROS} }
    if ($ARGV =~ m{/values[^/]*/[^/]+$}) {
      s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;                                   # material: aapt2 macros
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;                     # <id> shorthand
      s{<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
      s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;             # constraintlayout
      s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;  # core (API 31 attr)
    }
    s{"\@id/}{"\@+id/}g if $ARGV =~ m{/layout[^/]*/[^/]+$};                         # forward @id refs
    1 while exists $m{(/\@macro\/([A-Za-z0-9_.]+)/)[0] // ""} && s{\@macro/([A-Za-z0-9_.]+)}{$m{$1}};'
done < <(find "$aar" -type d -name res -print0 | LC_ALL=C sort -z)

# 3. The manifest for tests: the app's, plus the <activity> entries of test-only AARs (as in AGP's merged
#    debug manifest; this brings androidx.activity.ComponentActivity from compose ui-test-manifest).
pkg=$(pkg_of "$manifest")
[ -n "$pkg" ] || { echo "android-res.sh: src/main/AndroidManifest.xml has no package=" >&2; exit 1; }
acts=$(find "$aar/test" -name AndroidManifest.xml -print0 2>/dev/null | LC_ALL=C sort -z |
       xargs -0 -r perl -0ne 'while (/(<activity\b(?:[^>]*\/>|.*?<\/activity>))/gs) { print "$1\n" }')
ACTS="$acts" perl -0pe 's{</application>}{$ENV{ACTS}</application>}' "$manifest" > "$out/AndroidManifest.xml"

# 4. One aapt run: the app's res first (it wins over libraries), then every AAR's res. It writes R.java
#    for the app package and, with the same ids, for each AAR package that has a non-empty R.txt.
args=(package -f -m --auto-add-overlay --max-res-version 29 -M "$out/AndroidManifest.xml" -I "$fw")
[ -d "$base/src/main/res" ] && args+=(-S "$base/src/main/res")
[ -d "$stubres" ] && args+=(-S "$stubres")   # resources of the stand-ins for libraries not served
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
libpkgs=()
# R packages of the stand-in libraries (stubs/android), one per line
if [ -f "$stubpkgs" ]; then while read -r p; do [ -n "$p" ] && libpkgs+=("$p"); done < <(grep -v '^#' "$stubpkgs"); fi
while IFS= read -r -d '' m; do
  d=$(dirname "$m")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then libpkgs+=("$(pkg_of "$m")"); fi
done < <(find "$aar" -name AndroidManifest.xml -print0 | LC_ALL=C sort -z)
extra=$(printf '%s\n' "${libpkgs[@]}" | LC_ALL=C sort -u | { grep -vx "$pkg" || true; } | paste -sd: -)
[ -n "$extra" ] && args+=(--extra-packages "$extra")
args+=(-J "$out/gen" -F "$out/resources.ap_")
echo "aapt ${args[*]}" > "$out/aapt-command.txt"
aapt "${args[@]}" > "$out/aapt.log" 2>&1 || { cat "$out/aapt.log" >&2; echo "android-res.sh: aapt failed" >&2; exit 1; }
grep -v '^max res 29, skipping' "$out/aapt.log" || true

# 5. Compile the R classes here: they are large (~10k constants each) and need nothing else.
find "$out/gen" -name R.java -printf '"%p"\n' > "$out/r-sources.txt"   # quoted: javac @file
"$javahome/bin/javac" -nowarn -encoding UTF-8 -implicit:none -d "$build/classes" @"$out/r-sources.txt"

# 6. The file Robolectric reads from the test class path (keys as the Android Gradle plugin writes them).
mkdir -p "$build/test-classes/com/android/tools"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$out/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=$pkg
EOF
touch "$stamp"
echo "android-res.sh: R for $pkg + $(echo "$extra" | tr ':' '\n' | grep -c .) libraries; resources.ap_ $(du -h "$out/resources.ap_" | cut -f1)"

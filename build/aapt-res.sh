#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt (Android 10) against its framework-res.apk:
# src/main/res merged with the AARs' res (build/merge-res.py) into target/merged-res, then the app's R
# (app.sylalio.android), the R class of each AAR (its own names, the merged values) and
# target/resources.ap_, which Robolectric loads in its default resource mode.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/merged-res $T/generated-sources/r && mkdir -p $T/generated-sources/r
aars=()
for dir in $T/aar/*/; do aars+=("${dir%/}"); done
res=()
for d in "${aars[@]}"; do [ -d "$d/res" ] && res+=("$d/res"); done
python3 build/merge-res.py $T/merged-res "${res[@]}" src/main/res
aapt package -f -m --no-version-vectors -M src/main/AndroidManifest.xml -S $T/merged-res -I $FW \
  -J $T/generated-sources/r --output-text-symbols $T -F $T/resources.ap_
python3 build/merge-res.py --r-classes $T/R.txt $T/generated-sources/r "${aars[@]}"
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=app.sylalio.android
PROPS

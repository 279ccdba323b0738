#!/usr/bin/env bash
# Installs the Debian packages that the build needs, when one is missing: aapt, the framework-res.apk
# that aapt compiles against, and unzip for the support library's AARs.
set -e
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null \
        || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq
    apt-get install -y -qq aapt android-framework-res unzip
fi

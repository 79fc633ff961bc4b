#!/usr/bin/env bash
# Starts the app as far as its first screen, on the host: builds, then runs the launcher activity
# under Robolectric (stubs/host) with the stand-in backend (stubs/server) on a free loopback port.
# Prints the screen the app reached and writes a picture of it to target/screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
exec mvn -B -q test -Dnative.graphics.skip=true -Dtest=host.AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false

#!/bin/sh
# Builds and runs StubServer, the local stand-in for the app's backend (development and tests only).
# Usage (from anywhere): PWDSPU_SERVER_KEY=... PWDSPU_HASH_KEY=... stubs/server/run.sh [port, default 8089]
set -e
cd "$(dirname "$0")/../.."
mkdir -p target/stub-server
javac --release 17 -d target/stub-server $(find stubs/server/src -name '*.java')
exec java -cp target/stub-server stubserver.StubServer "${1:-8089}"

#!/usr/bin/env bash
# Builds the mods and starts them under the stand-in mod loader, which applies their mixins, calls
# their entry points and then runs a main class: example.PlayerSession unless one is given.
# Usage: bash start.sh [main class [args...]]; JAVA_OPTS=-Dstubs.excludeMods=cloth-config leaves a mod out.
set -euo pipefail
cd "$(dirname "$0")"
: "${JAVA_HOME:=$(ls -d /usr/lib/jvm/temurin-25-jdk* | head -n 1)}"
export JAVA_HOME
mvn -B -q install -DskipTests
mvn -B -q -pl stubs dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
classpath="stubs/target/classes:001_bundleinventory/target/classes:002_invtemu/target/classes:$(cat stubs/target/classpath.txt)"
exec "$JAVA_HOME/bin/java" ${JAVA_OPTS:-} -cp "$classpath" net.fabricmc.loader.launch.Launch "${1:-example.PlayerSession}" "${@:2}"

#!/usr/bin/env bash
# The start: builds the app, then boots it under Robolectric and reads the user's actions from the
# terminal (see src/test/java/app/soltatia/start/Start.kt for the actions).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" \
  org.junit.runner.JUnitCore app.soltatia.start.Start

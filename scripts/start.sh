#!/usr/bin/env bash
# The app's start: builds, starts the CMS stand-in server on 127.0.0.1 with a plugin folder, and
# runs LotteryStart, which sends the launcher's intent to LotteryIntentCheck and hosts the app
# until the plugin is started or a screen waits for the user. See README.
set -euo pipefail
cd "$(dirname "$0")/.."
port=18080 plugins="" server=1 bg="" props=()
while [ $# -gt 0 ]; do
  case "$1" in
    --GameID|--pluginName|--pluginClass|--Code) props+=("-D${1#--}=$2"); shift 2;;
    --port) port=$2; shift 2;;
    --plugins) plugins=$2; shift 2;;
    --no-server) server=0; shift;;
    --no-bg) bg=no-bg; shift;;
    *) echo "usage: $0 [--GameID ID] [--pluginName N] [--pluginClass C] [--Code V] [--plugins DIR] [--port P] [--no-server] [--no-bg]" >&2; exit 2;;
  esac
done
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/start.classpath -Dmdep.includeScope=test
classpath="target/test-classes:target/classes:$(cat target/start.classpath)"
if [ -z "$plugins" ]; then
  plugins=target/start-plugins
  rm -rf "$plugins" && mkdir -p "$plugins" && cp target/plugin/lotteryplugin_38.apk "$plugins/"
fi
if [ "$server" = 1 ]; then
  java -cp "$classpath" cms.CmsServer "$port" "$plugins" $bg > target/cms-server.log 2>&1 &
  server_pid=$!
  trap 'kill $server_pid 2>/dev/null' EXIT
  for _ in $(seq 50); do grep -q 'CMS stand-in on' target/cms-server.log && break; sleep 0.2; done
  head -n 1 target/cms-server.log
fi
# Robolectric's own notes on each broadcast and on SDKs it does not use are left out.
java -Drobolectric.usePreinstrumentedJars=false "-Dcms.url=http://127.0.0.1:$port" "${props[@]}" \
  -cp "$classpath" com.welrirel.fxc.lottery.start.LotteryStart 2>&1 | grep -v 'Matching wrappers: \|WARN: Android SDK 3[67]'

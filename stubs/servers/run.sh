#!/usr/bin/env bash
# Stand-in servers (stubs/servers): starts or stops the local stand-ins of the servers the app talks to, on loopback
# only: HTTP 127.0.0.1:8780 (sign-in and documents, renewal, activations, warranty and syslog reports, sync, web pages)
# and FTP 127.0.0.1:21 (app resources, robot profile, firmware, manuals). It runs stubs.servers.StandInServers from
# the test classes (built by `mvn test-compile`; run once here if missing) in the background.
# Usage: stubs/servers/run.sh start|stop|status
#   BUILD_DIR=<dir>  the Maven build dir (default target/, i.e. -Dbuild.dir);  MVN_FLAGS="-o"  extra Maven flags
set -euo pipefail
root=$(cd "$(dirname "$0")/../.." && pwd)
B=${BUILD_DIR:-$root/target}
pidf=$B/standin-servers.pid
log=$B/standin-servers.log
cpf=$B/standin-servers.classpath
read -r -a mvn_flags <<< "${MVN_FLAGS:-}"

running() { [[ -f $pidf ]] && kill -0 "$(cat "$pidf")" 2>/dev/null; }
listening() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

case ${1:-} in
  start)
    if running; then echo "stand-in servers already running (pid $(cat "$pidf"))"; exit 0; fi
    mkdir -p "$B"
    if [[ ! -f $B/test-classes/stubs/servers/StandInServers.class ]]; then
      (cd "$root" && mvn -q "${mvn_flags[@]}" -Dbuild.dir="$B" test-compile)
    fi
    if [[ ! -s $cpf || $root/pom.xml -nt $cpf ]]; then
      (cd "$root" && mvn -q "${mvn_flags[@]}" -Dbuild.dir="$B" dependency:build-classpath \
        -DincludeScope=test -DincludeArtifactIds=gson,ftpserver-core,ftplet-api,mina-core,slf4j-api -Dmdep.outputFile="$cpf")
    fi
    nohup java -cp "$B/test-classes:$(cat "$cpf")" -Dstandin.data="$root/stubs/servers/data" \
      stubs.servers.StandInServers > "$log" 2>&1 < /dev/null &
    echo $! > "$pidf"
    for _ in $(seq 1 100); do
      if listening 8780 && listening 21; then
        echo "stand-in servers running (pid $(cat "$pidf")): http://127.0.0.1:8780/ ftp://127.0.0.1:21/ - log $log"
        exit 0
      fi
      if ! running; then cat "$log" >&2; rm -f "$pidf"; exit 1; fi
      sleep 0.2
    done
    echo "stand-in servers did not open their ports; see $log" >&2
    exit 1
    ;;
  stop)
    if running; then
      pid=$(cat "$pidf")
      kill "$pid"
      for _ in $(seq 1 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.1; done
      echo "stand-in servers stopped"
    else
      echo "stand-in servers not running"
    fi
    rm -f "$pidf"
    ;;
  status)
    if running; then echo "running (pid $(cat "$pidf"))"; else echo "not running"; exit 1; fi
    ;;
  *)
    echo "usage: $0 start|stop|status" >&2
    exit 2
    ;;
esac

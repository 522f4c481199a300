#!/usr/bin/env bash
# Stand-in IM server (not the operator's): Debian's prosody on 127.0.0.1:5222, client connections
# encrypted with STARTTLS (a self-signed certificate for "localhost", made afresh; clients trust it
# through target/prosody/truststore.p12, password "prosody"), domain "localhost", as the backend
# stand-in's EPG config (OTTIMPIP, OTTXMPPPort, IMDomain) names it. One account per profile of
# stubs/server/data.json: user = profile id, password = the profile's password as the backend
# stand-in hands it to the app (its PIN hash, Epg.pinHash). The online set-top box logs in to its
# profile's account, with its device id as resource (its deviceToken).
# Config, data, log and pid file are made afresh under target/prosody.
#   stubs/xmpp/start-prosody.sh         start it in the background, print its pid
#   stubs/xmpp/start-prosody.sh stop    stop the one it started (by the pid in its pid file)
set -euo pipefail
root="$(cd "$(dirname "$0")/../.." && pwd)"
dir="$root/target/prosody"
cfg="$dir/prosody.cfg.lua"
pidfile="$dir/prosody.pid"
running() { [ -f "$pidfile" ] && kill -0 "$(cat "$pidfile")" 2>/dev/null; }

if [ "${1:-}" = stop ]; then
  if running; then kill "$(cat "$pidfile")"; fi
  rm -f "$pidfile"
  exit 0
fi
if running; then echo "prosody already running, pid $(cat "$pidfile")"; exit 0; fi

rm -rf "$dir"
mkdir -p "$dir/data" "$dir/certs"
cat > "$cfg" <<CFG
run_as_root = true
pidfile = "$pidfile"
data_path = "$dir/data"
log = { info = "$dir/prosody.log" }
interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
c2s_require_encryption = true
ssl = { key = "$dir/certs/localhost.key"; certificate = "$dir/certs/localhost.crt" }
authentication = "internal_hashed"
modules_enabled = { "roster"; "saslauth"; "tls"; "disco"; "ping"; "posix" }
modules_disabled = { "s2s"; "offline" }
VirtualHost "localhost"
CFG

openssl req -x509 -newkey rsa:2048 -nodes -days 30 -subj "/CN=localhost" -addext "subjectAltName=DNS:localhost" \
  -keyout "$dir/certs/localhost.key" -out "$dir/certs/localhost.crt" 2>/dev/null
keytool -importcert -noprompt -alias localhost -file "$dir/certs/localhost.crt" \
  -keystore "$dir/truststore.p12" -storetype PKCS12 -storepass prosody > /dev/null 2>&1

# A profile's password: MD5 of PIN + "99991231", each byte as unpadded hex, first 8 characters.
pin_hash() {
  local hex h="" b i
  hex=$(printf '%s99991231' "$1" | md5sum | cut -c1-32)
  for i in $(seq 0 2 30); do b=${hex:i:2}; h+=${b#0}; done
  echo "${h:0:8}"
}
jq -r '.profiles[] | "\(.id) \(.pin)"' "$root/stubs/server/data.json" | while read -r id pin; do
  prosodyctl --config "$cfg" register "$id" localhost "$(pin_hash "$pin")"
done

setsid prosody -F --config "$cfg" > "$dir/console.log" 2>&1 < /dev/null &
for i in $(seq 100); do
  [ -s "$pidfile" ] && (: > /dev/tcp/127.0.0.1/5222) 2>/dev/null && break
  sleep 0.1
done
running || { echo "prosody did not start, see $dir" >&2; exit 1; }
echo "prosody pid $(cat "$pidfile") on 127.0.0.1:5222 (stop: stubs/xmpp/start-prosody.sh stop)"

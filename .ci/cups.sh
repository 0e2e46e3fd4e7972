#!/bin/bash
# Starts Debian's cupsd (apt-get install -y cups-daemon cups-client) on 127.0.0.1:631 with the raw queue
# "testraw"; job testraw-N is written to /tmp/cups-out/testraw-N.out by a small backend. Idempotent, run as root.
set -e
OUT=/tmp/cups-out
mkdir -p "$OUT" && chmod 1777 "$OUT"
cat > /usr/lib/cups/backend/tofile <<'SH'
#!/bin/sh
# CUPS backend: device tofile:DIR writes each job's bytes to DIR/PRINTER-JOBID.out
[ $# -eq 0 ] && { echo 'direct tofile "Unknown" "Job bytes to a file"'; exit 0; }
umask 022
if [ -n "$6" ]; then cat "$6"; else cat; fi > "${DEVICE_URI#tofile:}/$PRINTER-$1.out"
SH
chmod 755 /usr/lib/cups/backend/tofile
grep -q '^Listen 127.0.0.1:631' /etc/cups/cupsd.conf || sed -i 's/^Listen localhost:631/Listen 127.0.0.1:631/' /etc/cups/cupsd.conf
grep -q '^Listen 127.0.0.1:631' /etc/cups/cupsd.conf || echo 'Listen 127.0.0.1:631' >> /etc/cups/cupsd.conf
up() { lpstat -h 127.0.0.1:631 -r 2>/dev/null | grep -q 'is running'; }
if ! up; then
    /usr/sbin/cupsd
    for i in $(seq 50); do up && break; sleep 0.2; done
fi
lpadmin -h 127.0.0.1:631 -p testraw -E -v "tofile:$OUT"
cupsenable -h 127.0.0.1:631 testraw
cupsaccept -h 127.0.0.1:631 testraw
lpstat -h 127.0.0.1:631 -r -v testraw
echo "job testraw-N of queue testraw lands in $OUT/testraw-N.out (list: lpstat -h 127.0.0.1:631 -W completed -o testraw)"

#!/bin/sh
# Starts the program: the backend stand-in comes up on this machine and Robolectric launches the
# manifest's launcher activity through HubbardApplication; the screen shown is saved as
# app/target/start.png and its visible texts are printed (src/test/.../start/AppStart.kt).
cd "$(dirname "$0")/.." && mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false 2>&1 \
  | sed -n '/^screenshot: /,/^[^ v]/p' | grep -v '^\(Dec\|Jan\|INFO\|[0-9]\)'

#!/usr/bin/env bash
# Build step run by Maven in generate-sources (exec-maven-plugin).
# Unpacks the aar dependencies listed by maven-dependency-plugin: their classes go to
# target/classes (test-only aars to target/test-classes); their res/ joins the app's res/ and
# assets/ in one aapt run (Debian's aapt, against Debian's framework-res.apk), which writes
# target/resources.ap_ for Robolectric and the libraries' R classes to target/generated-sources/r.
# The app's, androidx.cardview's and androidx.lifecycle.runtime's R classes are committed under
# src/main/java; aapt's copies of those are checked against them and then dropped.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/aars"

unpack() { # aar, classes dir
    local aar=$1 out=$2 d="$T/aars/$(basename "$1" .aar)"
    if [ ! -d "$d" ]; then
        unzip -q -o "$aar" -d "$d"
        if [ -d "$d/res" ]; then
            # aapt v1 rejects <id name="x"/> in values and format= on android: attrs in styleables.
            find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
                's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g' {} +
        fi
    fi
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$out"; fi
    for jar in "$d"/libs/*.jar; do if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi; done
    return 0
}

IFS=: read -r -a AARS < "$T/aars.txt" || true
IFS=: read -r -a TEST_AARS < "$T/test-aars.txt" || true
RES_ARGS=(-S src/main/res)
PACKAGES=()
for aar in "${AARS[@]}"; do
    unpack "$aar" "$T/classes"
    d="$T/aars/$(basename "$aar" .aar)"
    [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        PACKAGES+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")")
    fi
done
for aar in "${TEST_AARS[@]}"; do
    case ":$(cat "$T/aars.txt"):" in *":$aar:"*) ;; *) unpack "$aar" "$T/test-classes" ;; esac
done

STAMP="$T/resources.stamp"
if [ -f "$STAMP" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml src/main/java/com/norsalix/forall/magicframe/R.java "$T/aars.txt" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
    exit 0
fi

GEN="$T/generated-sources/r"
rm -rf "$GEN" "$T/r-txt"
mkdir -p "$GEN" "$T/r-txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${RES_ARGS[@]}" -A src/main/assets \
    --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" \
    -J "$GEN" -F "$T/resources.ap_" --output-text-symbols "$T/r-txt"

# Each committed R constant that aapt also generated must carry the same value.
for pkg in com/norsalix/forall/magicframe androidx/cardview androidx/lifecycle/runtime; do
    perl -e '
        sub fields { my ($f) = @_; my (%v, $cls); open my $h, "<", $f or die "$f: $!";
            while (<$h>) { $cls = $1 if /class (\w+)\s*\{/;
                $v{"$cls.$1"} = ($2 =~ /^0x/ ? hex($2) : $2) if /static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);/; }
            return %v; }
        my %mine = fields($ARGV[0]); my %aapt = fields($ARGV[1]); my $bad = 0;
        for (sort keys %mine) { next unless exists $aapt{$_};
            if ($mine{$_} != $aapt{$_}) { printf STDERR "R mismatch %s: committed 0x%x, aapt 0x%x\n", $_, $mine{$_}, $aapt{$_}; $bad = 1; } }
        exit $bad;' "src/main/java/$pkg/R.java" "$GEN/$pkg/R.java"
    rm "$GEN/$pkg/R.java"
done
touch "$STAMP"

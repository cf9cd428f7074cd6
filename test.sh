passed=0 failed=0 conf=plugins/FreezeMe/conf.yml
play() { printf "join Bob freeze.use freeze.staff\njoin Ann\n$1" | mvn -q compile org.codehaus.mojo:exec-maven-plugin:3.6.4:java -Dexec.mainClass=org.bukkit.Bukkit >target/out; }
check() { if [ "$(grep -c "$2" ${3:-target/out})" = $1 ]; then passed=$((passed+1)); else failed=$((failed+1)); echo "failed: $2"; fi; }
rm -rf plugins; mkdir -p target
play 'join Cat freeze.bypass\njoin Eve\nAnn freeze Bob\nBob freeze\nBob freeze Dan\nBob freeze Cat\nBob freeze ann\nmove Ann\nBob freeze Eve\nBob freeze eve\nmove Eve\nquit Ann\njoin Ann\nmove Ann\n'
check 2 "^# Plugin by ExampleDev\|unfreeze: 'true'" $conf
check 1 'no Permissions'
check 1 '<player>'
check 1 'Dan .*offline'
check 1 'bypassed'
check 1 'Ann .*was frozen'
check 1 'Eve .*not longer frozen'
check 1 'You are .*frozen'
check 0 'Eve is teleported'
check 1 'Bob: .*Frezzed'
check 1 'Ann is teleported'
printf "logout.unfreeze: 'false'\n" >$conf
play 'Bob freeze Ann\nquit Ann\njoin Ann\nmove Ann\n'
check 1 "unfreeze: 'false'" $conf
check 1 'Ann is teleported'
echo "$passed passed, $failed failed"
[ $failed = 0 ]

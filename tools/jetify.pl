#!/usr/bin/env perl
# Rewrites old support-library class names to their AndroidX names in the constant pool of the
# given .class files (what Gradle's jetifier does; SmartRefreshLayout 2.x on Maven Central still
# names android.support.*). Only UTF8 constants change; indices stay, so the rest is copied as is.
# Usage: jetify.pl FILE.class...
use strict; use warnings;
my %map = (
  'android/support/design/widget/AppBarLayout' => 'com/google/android/material/appbar/AppBarLayout',
  'android/support/design/widget/CoordinatorLayout' => 'androidx/coordinatorlayout/widget/CoordinatorLayout',
  'android/support/v4/content/ContextCompat' => 'androidx/core/content/ContextCompat',
  'android/support/v4/view/NestedScrollingChild' => 'androidx/core/view/NestedScrollingChild',
  'android/support/v4/view/NestedScrollingChildHelper' => 'androidx/core/view/NestedScrollingChildHelper',
  'android/support/v4/view/NestedScrollingParent' => 'androidx/core/view/NestedScrollingParent',
  'android/support/v4/view/NestedScrollingParentHelper' => 'androidx/core/view/NestedScrollingParentHelper',
  'android/support/v4/view/ScrollingView' => 'androidx/core/view/ScrollingView',
  'android/support/v4/view/ViewCompat' => 'androidx/core/view/ViewCompat',
  'android/support/v4/view/ViewPager' => 'androidx/viewpager/widget/ViewPager',
  'android/support/v4/widget/NestedScrollView' => 'androidx/core/widget/NestedScrollView',
  'android/support/v7/widget/RecyclerView' => 'androidx/recyclerview/widget/RecyclerView',
  'android/support/v4/app/Fragment' => 'androidx/fragment/app/Fragment',
  'android/support/v4/app/FragmentActivity' => 'androidx/fragment/app/FragmentActivity',
  'android/support/v4/app/FragmentManager' => 'androidx/fragment/app/FragmentManager',
);
my $alt = join '|', map { quotemeta } sort { length($b) <=> length($a) } keys %map;
# a class name ends at ';', '$', '<', '.' or the end of the constant
my $re = qr{($alt)(?![A-Za-z0-9_/])};

for my $f (@ARGV) {
  open my $in, '<:raw', $f or die "$f: $!"; local $/; my $b = <$in>; close $in;
  next unless index($b, 'android/support/') >= 0;
  my ($magic, $n) = unpack 'N x4 n', $b;
  die "$f: not a class file\n" unless $magic == 0xCAFEBABE;
  my $out = substr($b, 0, 10); my $p = 10; my $changed = 0;
  for (my $i = 1; $i < $n; $i++) {
    my $tag = ord substr($b, $p, 1);
    if ($tag == 1) {
      my $len = unpack 'n', substr($b, $p + 1, 2);
      my $s = substr($b, $p + 3, $len);
      $changed = 1 if $s =~ s{android/support/annotation/}{androidx/annotation/}g;
      $changed = 1 if $s =~ s/$re/$map{$1}/g;
      $out .= chr(1) . pack('n', length $s) . $s; $p += 3 + $len; next;
    }
    my $size = { 3=>5, 4=>5, 5=>9, 6=>9, 7=>3, 8=>3, 16=>3, 19=>3, 20=>3,
                 9=>5, 10=>5, 11=>5, 12=>5, 17=>5, 18=>5, 15=>4 }->{$tag};
    die "$f: bad constant tag $tag\n" unless $size;
    $out .= substr($b, $p, $size); $p += $size;
    $i++ if $tag == 5 || $tag == 6;
  }
  next unless $changed;
  $out .= substr($b, $p);
  open my $o, '>:raw', $f or die "$f: $!"; print $o $out; close $o;
}

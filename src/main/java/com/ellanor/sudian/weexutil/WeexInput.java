package com.ellanor.sudian.weexutil;

public class WeexInput {
}

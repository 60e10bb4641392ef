package com.ralnora.wencourse.profarmer.model;

public class DeclareDetailRequestBO {
}

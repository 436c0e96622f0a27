package com.b2w.uicomponents

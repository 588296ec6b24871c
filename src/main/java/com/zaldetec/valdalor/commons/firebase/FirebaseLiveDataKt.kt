package com.zaldetec.valdalor.commons.firebase
